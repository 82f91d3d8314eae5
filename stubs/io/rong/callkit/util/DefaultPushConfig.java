// Stand-in for the RongCloud CallKit SDK (io.rong.callkit.util): the push texts for call invites and ends.
package io.rong.callkit.util;

import android.content.Context;

import io.rong.imlib.model.MessagePushConfig;

public class DefaultPushConfig {
    public static MessagePushConfig getInviteConfig(Context context, boolean isMulti, boolean isVideo, String title) {
        return new MessagePushConfig(title, isVideo ? "邀请您进行视频通话" : "邀请您进行语音通话");
    }

    public static MessagePushConfig getHangupConfig(Context context, boolean isVideo, String title) {
        return new MessagePushConfig(title, "通话已结束");
    }
}
