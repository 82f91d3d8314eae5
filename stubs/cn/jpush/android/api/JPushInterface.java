// Stand-in for the JPush client SDK (cn.jpush.android.api; native jcore, not served): start-up with
// the registration id the push server would give this install, and the two notification calls the
// app makes, answered by the system's notification settings.
package cn.jpush.android.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import androidx.core.app.NotificationManagerCompat;

import java.util.UUID;

public class JPushInterface {
    private static String registrationId = "";

    /** Starts the SDK; it registers this install and gets its registration id. */
    public static void init(Context context) {
        // The id is made here from a random UUID at once, with no server involved; the JPush SDK
        // registers with its server and the id arrives later.
        if (registrationId.isEmpty()) registrationId = UUID.randomUUID().toString().replace("-", "").substring(0, 19);
    }

    /** The registration id of this install, "" before the SDK has registered. */
    public static String getRegistrationID(Context context) {
        return registrationId;
    }

    /** 1 when the app may post notifications, else 0. */
    public static int isNotificationEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled() ? 1 : 0;
    }

    /** Opens the system's notification settings page of this app. */
    public static void goToAppNotificationSettings(Context context) {
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
