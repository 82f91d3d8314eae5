// Stand-in for the RongCloud CallLib SDK (io.rong.calllib): one participant of a call.
package io.rong.calllib;

public class CallUserProfile {
    private final String userId;
    private boolean joined;

    public CallUserProfile(String userId, boolean joined) {
        this.userId = userId;
        this.joined = joined;
    }

    public String getUserId() { return userId; }

    public boolean isJoined() { return joined; }

    void setJoined(boolean joined) { this.joined = joined; }
}
