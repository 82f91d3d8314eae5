package v7;

import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.breakpoint.BlockInfo;
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.listener.assist.Listener4Assist;
import com.liulishuo.okdownload.core.listener.assist.Listener4SpeedAssistExtend;
import com.liulishuo.okdownload.core.listener.assist.ListenerModelHandler;

/**
 * Final no-op overrides keep subclasses from handling these per-segment events directly.
 */
public abstract class b extends a_2 implements Listener4SpeedAssistExtend.Listener4SpeedCallback {

    private static class b_2 implements ListenerModelHandler.ModelCreator<Listener4SpeedAssistExtend.Listener4SpeedModel> {

        @Override
        public Listener4SpeedAssistExtend.Listener4SpeedModel create(int index) {
            return new Listener4SpeedAssistExtend.Listener4SpeedModel(index);
        }
    }

    /**
     * Wires a segment object to a fresh delegate that builds Listener4SpeedModel entries by index, then
     * registers the segment as callback.
     */
    private b(Listener4SpeedAssistExtend segment) {
        super(new Listener4Assist(new b.b_2()));
        segment.setCallback(this);
        v(segment);
    }

    @Override
    public final void progressBlock(DownloadTask task, int index, long offset) {
    }

    @Override
    public final void progress(DownloadTask task, long total) {
    }

    @Override
    public final void blockEnd(DownloadTask task, int index, BlockInfo info) {
    }

    @Override
    public final void infoReady(DownloadTask mainTask, BreakpointInfo local, boolean recovered, Listener4Assist.Listener4Model stubSegments) {
    }

    @Override
    public final void taskEnd(DownloadTask mainTask, EndCause fail, Exception e, Listener4Assist.Listener4Model err) {

    }


    /**
     * Every instance gets its own new segment object.
     */
    public b() {
        this(new Listener4SpeedAssistExtend());
    }
}
