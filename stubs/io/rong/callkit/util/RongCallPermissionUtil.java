// Stand-in for the RongCloud CallKit SDK (io.rong.callkit.util): whether an audio call may use the microphone.
package io.rong.callkit.util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

public class RongCallPermissionUtil {
    public static boolean checkAudioCallNeedPermission(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED;
    }
}
