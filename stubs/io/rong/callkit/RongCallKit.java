// Stand-in for the RongCloud CallKit SDK (io.rong.callkit): call kit media types and the in-call check.
package io.rong.callkit;

import android.content.Context;

import io.rong.calllib.RongCallClient;

public class RongCallKit {
    public enum CallMediaType { CALL_MEDIA_TYPE_AUDIO, CALL_MEDIA_TYPE_VIDEO }

    public static boolean isInVoipCall(Context context) {
        return RongCallClient.getInstance().getCallSession() != null;
    }
}
