// Stand-in for the RongCloud IM SDK (io.rong.imlib.model): how a message was received.
package io.rong.imlib.model;

public class ReceivedProfile {
    private final int left;
    private final boolean offline;

    public ReceivedProfile(int left, boolean offline) {
        this.left = left;
        this.offline = offline;
    }

    public int getLeft() { return left; }

    public boolean isOffline() { return offline; }
}
