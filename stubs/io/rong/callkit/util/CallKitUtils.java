// Stand-in for the RongCloud CallKit SDK (io.rong.callkit.util): call screen helpers and the connected flag.
package io.rong.callkit.util;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import io.rong.calllib.RongCallCommon;
import io.rong.imlib.model.Message;

public class CallKitUtils {
    /** True while a call is connected. */
    public static boolean callConnected;

    public static Drawable BackgroundDrawable(int resId, Context context) {
        return ContextCompat.getDrawable(context, resId);
    }

    /** A call the user missed stays unread; every other end is read. */
    public static Message.ReceivedStatus getReceivedStatus(RongCallCommon.CallDisconnectedReason reason) {
        boolean missed = reason == RongCallCommon.CallDisconnectedReason.REMOTE_CANCEL
                || reason == RongCallCommon.CallDisconnectedReason.NO_RESPONSE;
        return new Message.ReceivedStatus(missed ? 0 : 1);
    }
}
