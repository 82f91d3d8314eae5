// Stand-in for the RongCloud CallLib SDK (io.rong.calllib): one call: its conversation, caller, self,
// participants, extra and start / connect / end times.
package io.rong.calllib;

import java.util.ArrayList;
import java.util.List;

import io.rong.imlib.model.Conversation;

public class RongCallSession {
    private final String callId;
    private final Conversation.ConversationType conversationType;
    private final String targetId;
    private final String callerUserId;
    private final String selfUserId;
    private final RongCallCommon.CallMediaType mediaType;
    private final String extra;
    private final List<CallUserProfile> participants = new ArrayList<>();
    private final long startTime = System.currentTimeMillis();
    long activeTime;
    long endTime;

    RongCallSession(String callId, Conversation.ConversationType type, String targetId, String callerUserId,
                    String selfUserId, RongCallCommon.CallMediaType mediaType, String extra) {
        this.callId = callId;
        this.conversationType = type;
        this.targetId = targetId;
        this.callerUserId = callerUserId;
        this.selfUserId = selfUserId;
        this.mediaType = mediaType;
        this.extra = extra;
    }

    public String getCallId() { return callId; }

    public Conversation.ConversationType getConversationType() { return conversationType; }

    public String getTargetId() { return targetId; }

    public String getCallerUserId() { return callerUserId; }

    public String getSelfUserId() { return selfUserId; }

    public RongCallCommon.CallMediaType getMediaType() { return mediaType; }

    public String getExtra() { return extra; }

    public List<CallUserProfile> getParticipantProfileList() { return participants; }

    public long getStartTime() { return startTime; }

    /** When the call connected; 0 while it is still ringing. */
    public long getActiveTime() { return activeTime; }

    /** When the call ended; 0 while it runs. */
    public long getEndTime() { return endTime; }

    CallUserProfile profile(String userId) {
        for (CallUserProfile profile : participants) {
            if (profile.getUserId().equals(userId)) return profile;
        }
        return null;
    }
}
