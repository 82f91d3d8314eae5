// Stand-in for the RongCloud CallKit SDK (io.rong.callkit): a minimized call: a small floating window
// (when the app may draw overlays) whose tap reopens the call screen with its saved state.
package io.rong.callkit;

import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.Gravity;
import android.view.SurfaceView;
import android.view.WindowManager;
import android.widget.TextView;

import io.rong.calllib.IRongCallListener;
import io.rong.calllib.RongCallClient;
import io.rong.calllib.RongCallCommon;
import io.rong.calllib.RongCallSession;

public class CallFloatBoxView {
    private static Context context;
    private static String action;
    private static Bundle state;
    private static TextView box;
    /** Drops the minimized call when it ends while no call screen is open. */
    private static final IRongCallListener END = new IRongCallListener() {
        @Override
        public void onCallOutgoing(RongCallSession session, SurfaceView localVideo) {
        }

        @Override
        public void onCallConnected(RongCallSession session, SurfaceView localVideo) {
        }

        @Override
        public void onCallDisconnected(RongCallSession session, RongCallCommon.CallDisconnectedReason reason) {
            hide();
            takeState();
        }

        @Override
        public void onRemoteUserRinging(String userId) {
        }
    };

    public static void showFloatBox(Context appContext, String callAction, Bundle savedState) {
        context = appContext.getApplicationContext();
        action = callAction;
        state = savedState;
        RongCallClient.getInstance().addCallListener(END);
        if (box != null || Build.VERSION.SDK_INT < 26 || !Settings.canDrawOverlays(context)) return;
        box = new TextView(context);
        box.setText("通话中");
        box.setTextColor(0xFFFFFFFF);
        box.setBackgroundColor(0xFF2E7D32);
        box.setPadding(24, 24, 24, 24);
        box.setOnClickListener(v -> onClickToResume());
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        params.gravity = Gravity.END | Gravity.TOP;
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).addView(box, params);
    }

    public static void onClickToResume() {
        if (action == null) return;
        Intent intent = new Intent(action).setPackage(context.getPackageName())
                .putExtra("callAction", RongCallAction.ACTION_RESUME_CALL.getName())
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        hide();
        context.startActivity(intent);
    }

    /** The saved state of the minimized call, handed over once. */
    static Bundle takeState() {
        Bundle saved = state;
        state = null;
        action = null;
        return saved;
    }

    static void hide() {
        if (box != null) {
            ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).removeView(box);
            box = null;
        }
    }
}
