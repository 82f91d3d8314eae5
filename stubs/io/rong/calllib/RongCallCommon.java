// Stand-in for the RongCloud CallLib SDK (io.rong.calllib): media types and the reasons a call ends.
package io.rong.calllib;

public class RongCallCommon {
    public enum CallMediaType {
        AUDIO(0), VIDEO(1);

        private final int value;

        CallMediaType(int value) { this.value = value; }

        public int getValue() { return value; }
    }

    public enum CallDisconnectedReason {
        CANCEL, REJECT, HANGUP, NO_RESPONSE, NETWORK_ERROR,
        REMOTE_CANCEL, REMOTE_REJECT, REMOTE_HANGUP, REMOTE_BUSY_LINE, REMOTE_NO_RESPONSE,
        REMOTE_ENGINE_UNSUPPORTED, REMOTE_NETWORK_ERROR, SERVICE_NOT_OPENED, SERVICE_DISCONNECTED, REJECTED_BY_BLACKLIST
    }
}
