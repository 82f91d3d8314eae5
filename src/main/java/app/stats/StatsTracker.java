/*
 * Aggregates SessionGroup objects under a key, one group per task name. addRecord stores the first
 * group seen for a name and merges later ones into it. order remembers names in the order they
 * were first seen, so getLatest returns the group of the newest name rather than the most recently
 * merged one. getTotalBytes, countSuccess and countItems walk every stored group, and setRoot
 * marks one group as root and registers it like any other.
 */
package app.stats;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class StatsTracker extends TimeSpan {

   public ArrayList records;

    /**
     * A name is appended only when it has no group yet, so addRecord never adds it twice.
     */
    private List order = new CopyOnWriteArrayList();

    /**
     * Maps a task name to the first SessionGroup stored for it; that group object itself is kept
     * and grows through merges.
     */
    private Map groups = new ConcurrentHashMap();
    private SessionGroup root;
    private String key;

    public String getKey(){
        return this.key;
    }
    /**
     * A group whose name is already known is merged rather than stored. merge ignores it if its
     * task id differs from the stored group's, so it then adds nothing.
     */
    public  void addRecord(SessionGroup record) {
        if(record==null||record.task==null||record.task.getInfo()==null||record.task.getInfo().name==null){
            return;
        }
        String name = record.task.getInfo().name;

        SessionGroup item = (SessionGroup) groups.get(name);
        if (item != null) {
            item.merge(record);
        } else {

            order.add(name);
            groups.put(name, record);
        }
    }
    public Long getTotalBytes() {


        // Iteration over a ConcurrentHashMap key set takes no lock; groups added meanwhile may or
        // may not be counted.
        Iterator it = groups.keySet().iterator();
        long ret = 0;
        while (it.hasNext()) {
            SessionGroup group = (SessionGroup) groups.get(it.next());
            if(group!=null){
                ret+=group.getTotalSize();
            }
        }
        return ret;

    }
    public SessionGroup getRoot(){
        return this.root;
    }


    public StatsTracker(String k){

    this.key = k;
    }

    public SessionGroup getLatest() {
        int length = order.size();
        if (length < 1) {
            return null;
        }
        return (SessionGroup) groups.get(order.get(length - 1));
    }


    /**
     * Counts groups whose task name is anything but "unknown"; for example, groups named a, b and
     * unknown give 2.
     */
    public Long countSuccess() {
        Iterator it = groups.keySet().iterator();
        long ret = 0;
        while (it.hasNext()) {
            SessionGroup group = (SessionGroup) groups.get(it.next());
            if(group!=null &&
               group.task!=null&&group.task.getInfo()!=null &&
               !group.task.getInfo().name.equals("unknown"))
            {

                ret++;
            }
        }
        return ret;
    }

    public Long countItems() {

         Iterator it = groups.keySet().iterator();
         long ret = 0;
         while (it.hasNext()) {
             SessionGroup group = (SessionGroup) groups.get(it.next());
             if(group!=null){
                 ret+=group.count();
             }
         }
         return ret;
    }

    /**
     * A null argument clears root and is then ignored by addRecord.
     */
    public void setRoot(SessionGroup record){
        this.root = record;
        this.addRecord(record);


    }
}
