// Stand-in for the RongCloud call signalling service: what the far end of a call does, in this process.
// invite rings the signed-in user with a call from another user; accept / reject / hangUp are the other
// participant answering, refusing or leaving the current call.
package io.rong.calllib;

import java.util.List;
import java.util.UUID;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

public final class RongCallServer {
    private RongCallServer() {
    }

    public static void invite(String callerUserId, Conversation.ConversationType type, String targetId,
                              List<String> userIds, RongCallCommon.CallMediaType mediaType, String extra) {
        String self = RongIMClient.getInstance().getCurrentUserId();
        if (self == null || !userIds.contains(self)) return;
        RongCallSession call = new RongCallSession(UUID.randomUUID().toString(), type, targetId, callerUserId, self,
                mediaType, extra);
        call.getParticipantProfileList().add(new CallUserProfile(callerUserId, true));
        for (String userId : userIds) {
            if (!userId.equals(callerUserId)) call.getParticipantProfileList().add(new CallUserProfile(userId, false));
        }
        RongCallClient.getInstance().receive(call);
    }

    public static void ring(String userId) { RongCallClient.getInstance().ringing(userId); }

    public static void accept(String userId) {
        RongCallSession call = RongCallClient.getInstance().getCallSession();
        if (call == null || call.profile(userId) == null || call.getActiveTime() != 0) return;
        call.profile(userId).setJoined(true);
        RongCallClient.getInstance().connect();
    }

    public static void reject(String userId) {
        RongCallSession call = RongCallClient.getInstance().getCallSession();
        if (call != null && call.profile(userId) != null && call.getActiveTime() == 0) {
            RongCallClient.getInstance().end(RongCallCommon.CallDisconnectedReason.REMOTE_REJECT);
        }
    }

    public static void hangUp(String userId) {
        RongCallSession call = RongCallClient.getInstance().getCallSession();
        if (call == null || call.profile(userId) == null) return;
        RongCallClient.getInstance().end(call.getActiveTime() != 0 ? RongCallCommon.CallDisconnectedReason.REMOTE_HANGUP
                : RongCallCommon.CallDisconnectedReason.REMOTE_CANCEL);
    }
}
