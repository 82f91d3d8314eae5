/*
 * Base for objects with start and stop timestamps. start and stop record the current time, and
 * getDuration returns the time between them through Metrics only once both are set, otherwise 0.
 */
package app.stats;

import helper.Metrics;

import java.util.Date;

public abstract class TimeSpan {

    protected Date startTime = null;
    protected Date stopTime = null;

    public void stop() {
        this.stopTime = new Date();
    }

    public Date getStartTime() {
        return this.startTime;
    }

    public void start() {
        this.startTime = new Date();
    }

    public long getDuration(){
        if(this.startTime!=null&&this.stopTime!=null) {
            return Metrics.elapsed(this.startTime, this.stopTime);
        }else{
           return 0;
        }
    }

}
