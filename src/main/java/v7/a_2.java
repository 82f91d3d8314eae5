package v7;

import java.util.Map;

import k7.c_2;

/**
 * Adapts listener callbacks to the wrapped w7.a_2 and registers itself with it in the constructor.
 */
public abstract class a_2 implements k7.a_2, w7.a_2.b{
    final w7.a_2 a;

    a_2(w7.a_2 delegate){
        this.a = delegate;
        // Registration happens before subclass constructors run, so callbacks may arrive on a
        // partly built object.
        this.a.e(this);
    }
    @Override
    public void m(c_2 task, Map protocolResponseHeaders) {
    }

    @Override
    public void i(c_2 task, int code, long resumeOffset) {
        a.a(task, code);
    }

    @Override
    public void s(c_2 task, int code, Map msg) {
    }

    @Override
    public final void l(c_2 task, int engineUsed, long sentBytes) {
        a.b(task, engineUsed, sentBytes);
    }

    @Override
    public void q(c_2 task, int code, long resumeOffset) {
    }

    @Override
    public final void r(c_2 task, n7.a_2 info, Exception e) {
        a.f(task, info, e);
    }

    @Override
    public final void h(c_2 task, m7.b output) {
        // Both h and n go to the same delegate call; the boolean is true only for h.
        a.c(task, output, true);

    }

    @Override
    public final void n(c_2 task, m7.b local, n7.b remote) {
        a.c(task, local, false);
    }

    /**
     * Hands the callback to the delegate; b passes its segment object here.
     */
    public void v(w7.a_2.a_3 callback){
        a.d(callback);
    }


}
