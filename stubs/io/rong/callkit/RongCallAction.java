// Stand-in for the RongCloud CallKit SDK (io.rong.callkit): why a call screen was opened.
package io.rong.callkit;

public enum RongCallAction {
    ACTION_OUTGOING_CALL, ACTION_INCOMING_CALL, ACTION_RESUME_CALL;

    public String getName() { return name(); }
}
