package v7;

import java.util.Map;

import com.liulishuo.okdownload.DownloadListener;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.cause.ResumeFailedCause;
import com.liulishuo.okdownload.core.listener.assist.Listener4Assist;

/**
 * Adapts listener callbacks to the wrapped Listener4Assist and registers itself with it in the constructor.
 */
public abstract class a_2 implements DownloadListener, Listener4Assist.Listener4Callback{
    final Listener4Assist a;

    a_2(Listener4Assist delegate){
        this.a = delegate;
        // Registration happens before subclass constructors run, so callbacks may arrive on a
        // partly built object.
        this.a.setCallback(this);
    }
    @Override
    public void connectTrialStart(DownloadTask task, Map protocolResponseHeaders) {
    }

    @Override
    public void fetchEnd(DownloadTask task, int code, long resumeOffset) {
        a.fetchEnd(task, code);
    }

    @Override
    public void connectTrialEnd(DownloadTask task, int code, Map msg) {
    }

    @Override
    public final void fetchProgress(DownloadTask task, int engineUsed, long sentBytes) {
        a.fetchProgress(task, engineUsed, sentBytes);
    }

    @Override
    public void fetchStart(DownloadTask task, int code, long resumeOffset) {
    }

    @Override
    public final void taskEnd(DownloadTask task, EndCause info, Exception e) {
        a.taskEnd(task, info, e);
    }

    @Override
    public final void downloadFromBreakpoint(DownloadTask task, BreakpointInfo output) {
        // Both h and n go to the same delegate call; the boolean is true only for h.
        a.infoReady(task, output, true);

    }

    @Override
    public final void downloadFromBeginning(DownloadTask task, BreakpointInfo local, ResumeFailedCause remote) {
        a.infoReady(task, local, false);
    }

    /**
     * Hands the callback to the delegate; b passes its segment object here.
     */
    public void v(Listener4Assist.AssistExtend callback){
        a.setAssistExtend(callback);
    }


}
