// Stand-in for the RongCloud CallLib SDK (io.rong.calllib): runs the signed-in user's one call session
// without audio: startCall dials (outgoing), the far end (RongCallServer) answers, rejects or hangs up;
// incoming calls wait for acceptCall; hangUpCall ends with the reason that fits the state. Every state
// goes to the registered listeners on the main thread. Speaker and microphone switches are kept.
package io.rong.calllib;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import cn.rongcloud.rtc.api.RCRTCEngine;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.MessagePushConfig;

public class RongCallClient {
    private static final RongCallClient INSTANCE = new RongCallClient();
    private static IRongReceivedCallListener receivedCallListener;
    private static MessagePushConfig invitePushConfig;
    private static MessagePushConfig hangupPushConfig;
    private final List<IRongCallListener> listeners = new ArrayList<>();
    private RongCallSession session;
    /**
     * In this stub local audio is only this flag, which end() resets to true; the SDK's switch
     * mutes or unmutes the microphone stream itself.
     */
    private boolean localAudio = true;

    public static RongCallClient getInstance() { return INSTANCE; }

    public static void setReceivedCallListener(IRongReceivedCallListener listener) { receivedCallListener = listener; }

    /**
     * In this stub the two push configs are only stored; the SDK applies them to the pushes sent
     * for call invites and hang-ups.
     */
    public static void setPushConfig(MessagePushConfig invite, MessagePushConfig hangup) {
        invitePushConfig = invite;
        hangupPushConfig = hangup;
    }

    public void addCallListener(IRongCallListener listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    public void removeCallListener(IRongCallListener listener) { listeners.remove(listener); }

    public RongCallSession getCallSession() { return session; }

    /**
     * In this stub nothing is sent to the callees and no media starts; the SDK signals the invite
     * through its service, while here RongCallServer plays the far end.
     */
    public void startCall(Conversation.ConversationType type, String targetId, List<String> userIds,
                          List<String> observerUserIds, RongCallCommon.CallMediaType mediaType, String extra) {
        String self = RongIMClient.getInstance().getCurrentUserId();
        RongCallSession call = new RongCallSession(UUID.randomUUID().toString(), type, targetId, self, self, mediaType, extra);
        call.getParticipantProfileList().add(new CallUserProfile(self, true));
        for (String userId : userIds) {
            if (userId != null && !userId.equals(self)) call.getParticipantProfileList().add(new CallUserProfile(userId, false));
        }
        session = call;
        if (RongIMClient.getInstance().getCurrentConnectionStatus()
                != RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED) {
            end(RongCallCommon.CallDisconnectedReason.NETWORK_ERROR);
            return;
        }
        RongIMClient.post(() -> {
            for (IRongCallListener l : new ArrayList<>(listeners)) l.onCallOutgoing(call, null);
        });
    }

    /** An incoming call from callerUserId (far end); the received-call listener decides what to show. */
    void receive(RongCallSession call) {
        if (session != null) return;
        session = call;
        RongIMClient.post(() -> {
            if (receivedCallListener != null) receivedCallListener.onReceivedCall(call);
        });
    }

    public void acceptCall(String callId) {
        if (session == null || !session.getCallId().equals(callId) || session.activeTime != 0) return;
        session.profile(session.getSelfUserId()).setJoined(true);
        connect();
    }

    void connect() {
        RongCallSession call = session;
        call.activeTime = System.currentTimeMillis();
        RongIMClient.post(() -> {
            for (IRongCallListener l : new ArrayList<>(listeners)) l.onCallConnected(call, null);
        });
    }

    public void hangUpCall(String callId) {
        if (session == null || !session.getCallId().equals(callId)) return;
        boolean outgoing = session.getSelfUserId().equals(session.getCallerUserId());
        end(session.activeTime != 0 ? RongCallCommon.CallDisconnectedReason.HANGUP
                : outgoing ? RongCallCommon.CallDisconnectedReason.CANCEL : RongCallCommon.CallDisconnectedReason.REJECT);
    }

    void end(RongCallCommon.CallDisconnectedReason reason) {
        RongCallSession call = session;
        session = null;
        call.endTime = System.currentTimeMillis();
        localAudio = true;
        RongIMClient.post(() -> {
            for (IRongCallListener l : new ArrayList<>(listeners)) l.onCallDisconnected(call, reason);
        });
    }

    void ringing(String userId) {
        RongIMClient.post(() -> {
            for (IRongCallListener l : new ArrayList<>(listeners)) l.onRemoteUserRinging(userId);
        });
    }

    public void addParticipants(String callId, List<String> userIds, List<String> observerUserIds) {
        if (session == null || !session.getCallId().equals(callId) || userIds == null) return;
        for (String userId : userIds) {
            if (session.profile(userId) == null) session.getParticipantProfileList().add(new CallUserProfile(userId, false));
        }
    }

    public void setEnableSpeakerphone(boolean enable) { RCRTCEngine.getInstance().enableSpeaker(enable); }

    public boolean isSpeakerphoneEnabled() { return RCRTCEngine.getInstance().isSpeakerOn(); }

    public void setEnableLocalAudio(boolean enable) { localAudio = enable; }

    public boolean isLocalAudioEnabled() { return localAudio; }

    /** The call screen got the microphone permission it asked for: the call goes on. */
    public void onPermissionGranted() {
    }

    /** The call screen was refused the microphone: the call cannot go on. */
    public void onPermissionDenied() {
        if (session != null) hangUpCall(session.getCallId());
    }
}
