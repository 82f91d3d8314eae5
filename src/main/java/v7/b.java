package v7;

import k7.c_2;

/**
 * Final no-op overrides keep subclasses from handling these per-segment events directly.
 */
public abstract class b extends a_2 implements w7.b.a_2 {

    private static class b_2 implements w7.c_2.b {

        @Override
        public w7.b.b_2 a(int index) {
            return new w7.b.b_2(index);
        }
    }

    /**
     * Wires a segment object to a fresh delegate that builds w7.b.b_2 entries by index, then
     * registers the segment as callback.
     */
    private b(w7.b segment) {
        super(new w7.a_2(new b.b_2()));
        segment.g(this);
        v(segment);
    }

    @Override
    public final void f(c_2 task, int index, long offset) {
    }

    @Override
    public final void j(c_2 task, long total) {
    }

    @Override
    public final void k(c_2 task, int index, m7.a_2 info) {
    }

    @Override
    public final void o(c_2 mainTask, m7.b local, boolean recovered, w7.a_2.c_2 stubSegments) {
    }

    @Override
    public final void t(c_2 mainTask, n7.a_2 fail, Exception e, w7.a_2.c_2 err) {

    }


    /**
     * Every instance gets its own new segment object.
     */
    public b() {
        this(new w7.b());
    }
}
