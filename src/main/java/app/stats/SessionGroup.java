/*
 * Collects TaskRecord entries for one TaskEntry in a list that is safe to read while it is being
 * written, and tracks the time span they cover. StatsTracker keeps one group per task name and
 * folds later groups into it through merge. Merge widens the span and appends the other group's
 * records, and getTotalSize, getLast and count then read the combined list.
 */
package app.stats;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import model.TaskEntry;

public class SessionGroup extends TimeSpan {
    private List items = new CopyOnWriteArrayList();
    public final TaskEntry task;

    public SessionGroup(TaskEntry task){
        this.task = task;
    }
    /**
     * Does nothing unless both groups have a task with info and a name, the incoming group holds
     * at least one record, and both ids are equal. Start moves earlier and stop moves later only
     * when both sides have that bound set. For example, this group at 10:05–10:20 merged with one
     * at 10:00–10:15 becomes 10:00–10:20.
     */
    public void merge(SessionGroup item){
        if(item==null||item.task==null||item.task.getInfo()==null||item.task.getInfo().name==null){
         return;
        }
        if (this.task==null||this.task.getInfo()==null||this.task.getInfo().name==null){
            return;
        }
        if(item.items==null||item.items.size()==0){
            return;
        }
        if(!this.task.getInfo().getId().equals(item.task.getInfo().getId())){
            return;
        }
        if(this.startTime!=null&&item.startTime!=null){
            if(this.startTime.getTime() > item.startTime.getTime()) {
                this.startTime = item.startTime;
            }
        }
        if(this.stopTime!=null&&item.stopTime!=null) {
            if (this.stopTime.getTime() < item.stopTime.getTime()) {
                this.stopTime = item.stopTime;
            }
        }
        this.addAll(item.items);



    }
    /**
     * Every element must be a TaskRecord or the cast throws ClassCastException. Null elements are
     * skipped, so they never reach count or getLast.
     */
    public void addAll(List records){
        if(records==null||records.size()==0)
         return;
        for(Object o: records){
            TaskRecord record = (TaskRecord) o;
            if(record!=null){
                items.add(record);
            }
        }

    }


    /**
     * Adds up each record's getSentBytes, which is capped at that record's file size.
     */
    public Long getTotalSize(){
        if(items.size()==0) {
            return Long.valueOf(0);
        }
        long ret = 0;
        for(Object o: items){
            TaskRecord record = (TaskRecord) o;
            if(record!=null){
                ret+=record.getSentBytes();
            }
        }
        return ret;
    }
    /**
     * Returns the record appended most recently, or null when the list is empty.
     */
    public TaskRecord getLast(){
        int length = items.size();
        if(length<1){
            return null;
        }
        return (TaskRecord) items.get(length - 1);

    }
    public Integer count(){
        return items.size();
    }
}
