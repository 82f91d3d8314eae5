// Stand-in for the RongCloud CallKit SDK (io.rong.callkit): base of the app's call screens. It listens to
// the call session (dialing, connected, disconnected), to user info updates, to the audio route and to
// wired headsets, and offers the screens' helpers: permissions, call timer, ringing state (no audio),
// minimizing to the float box and restoring from it.
package io.rong.callkit;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.view.SurfaceView;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import java.util.List;
import java.util.Locale;

import cn.rongcloud.rtc.api.RCRTCEngine;
import cn.rongcloud.rtc.audioroute.RCAudioRouteType;
import io.rong.callkit.util.CallKitUtils;
import io.rong.callkit.util.HeadsetInfo;
import io.rong.callkit.util.PickupDetector;
import io.rong.callkit.util.RingingMode;
import io.rong.callkit.util.RongCallPermissionUtil;
import io.rong.calllib.IRongCallListener;
import io.rong.calllib.RongCallClient;
import io.rong.calllib.RongCallCommon;
import io.rong.calllib.RongCallSession;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imlib.model.UserInfo;

public class BaseCallActivity extends AppCompatActivity implements IRongCallListener {
    public static final int REQUEST_CODE_ADD_MEMBER_NONE = 120;

    /** Set once the call has ended and the screen is about to close. */
    protected boolean isFinishing;
    protected PickupDetector pickupDetector;
    protected RingingMode ringingMode;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean shouldShowFloat = true;
    private Runnable timer;
    private final RongUserInfoManager.UserDataObserver userObserver = new RongUserInfoManager.UserDataObserver() {
        @Override
        public void onUserUpdate(UserInfo info) { runOnUiThread(() -> BaseCallActivity.this.onUserUpdate(info)); }
    };
    private final BroadcastReceiver headsetReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            onHeadsetPlugUpdate(new HeadsetInfo(intent.getIntExtra("state", 0) == 1, HeadsetInfo.HeadsetType.WiredHeadset));
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RongCallClient.getInstance().addCallListener(this);
        RongUserInfoManager.getInstance().addUserDataObserver(userObserver);
        RCRTCEngine.getInstance().setAudioRouteListener(type -> runOnUiThread(() -> resetHandFreeStatus(type)));
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(headsetReceiver, new IntentFilter(Intent.ACTION_HEADSET_PLUG), Context.RECEIVER_EXPORTED);
        } else {
            registerReceiver(headsetReceiver, new IntentFilter(Intent.ACTION_HEADSET_PLUG));
        }
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        String action = getIntent().getStringExtra("callAction");
        if (RongCallAction.ACTION_RESUME_CALL.getName().equals(action)) {
            onRestoreFloatBox(CallFloatBoxView.takeState());
        } else if (RongCallAction.ACTION_INCOMING_CALL.getName().equals(action)) {
            onCallIncoming(RongCallClient.getInstance().getCallSession(), null);
        }
    }

    @Override
    protected void onDestroy() {
        RongCallClient.getInstance().removeCallListener(this);
        RongUserInfoManager.getInstance().removeUserDataObserver(userObserver);
        RCRTCEngine.getInstance().setAudioRouteListener(null);
        unregisterReceiver(headsetReceiver);
        cancelTime();
        stopRing();
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void onCallOutgoing(RongCallSession session, SurfaceView localVideo) {
    }

    @Override
    public void onCallConnected(RongCallSession session, SurfaceView localVideo) {
        CallKitUtils.callConnected = true;
    }

    @Override
    public void onCallDisconnected(RongCallSession session, RongCallCommon.CallDisconnectedReason reason) {
        CallKitUtils.callConnected = false;
    }

    @Override
    public void onRemoteUserRinging(String userId) {
    }

    public void onCallIncoming(RongCallSession session, SurfaceView localVideo) {
    }

    public void onUserUpdate(UserInfo info) {
    }

    public void onAddMember(List<String> userIds) {
    }

    public void onHeadsetPlugUpdate(HeadsetInfo headsetInfo) {
    }

    protected void resetHandFreeStatus(RCAudioRouteType type) {
    }

    /** True when the call may use the microphone; otherwise asks for it and the answer comes to onRequestPermissionsResult. */
    public boolean requestCallPermissions(RongCallCommon.CallMediaType mediaType, int requestCode) {
        // mediaType is ignored in this stub, where only the microphone is checked and asked for,
        // whereas CallKit also asks for the camera on video calls.
        if (RongCallPermissionUtil.checkAudioCallNeedPermission(this)) return true;
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.RECORD_AUDIO}, requestCode);
        return false;
    }

    public boolean checkDrawOverlaysPermission(boolean needOpenPermissionSetting) {
        if (Build.VERSION.SDK_INT < 23 || Settings.canDrawOverlays(this)) return true;
        if (needOpenPermissionSetting) {
            startActivity(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName())));
        }
        return false;
    }

    public void createPickupDetector() {
        if (pickupDetector == null) pickupDetector = new PickupDetector();
    }

    public void setShouldShowFloat(boolean shouldShowFloat) { this.shouldShowFloat = shouldShowFloat; }

    /** Saves the screen's state into the float box and closes the screen; the call goes on. */
    public void onMinimizeClick(View view) {
        if (!checkDrawOverlaysPermission(true)) return;
        Bundle state = new Bundle();
        String action = onSaveFloatBoxState(state);
        if (action != null) CallFloatBoxView.showFloatBox(this, action, state);
        finish();
    }

    @Override
    protected void onUserLeaveHint() {
        super.onUserLeaveHint();
        RongCallSession session = RongCallClient.getInstance().getCallSession();
        if (shouldShowFloat && session != null && session.getActiveTime() != 0 && checkDrawOverlaysPermission(false)) {
            Bundle state = new Bundle();
            String action = onSaveFloatBoxState(state);
            if (action != null) CallFloatBoxView.showFloatBox(this, action, state);
        }
    }

    public String onSaveFloatBoxState(Bundle bundle) {
        RongCallSession session = RongCallClient.getInstance().getCallSession();
        bundle.putBoolean("isDial", session != null && session.getActiveTime() == 0);
        return null;
    }

    public void onRestoreFloatBox(Bundle bundle) {
    }

    /** Shows the time since the call connected, every second. */
    public void setupTime(TextView timeView) {
        cancelTime();
        if (timeView == null) return;
        timer = new Runnable() {
            @Override
            public void run() {
                RongCallSession session = RongCallClient.getInstance().getCallSession();
                if (session == null || session.getActiveTime() == 0) return;
                long seconds = (System.currentTimeMillis() - session.getActiveTime()) / 1000;
                timeView.setText(seconds >= 3600
                        ? String.format(Locale.ROOT, "%d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60)
                        : String.format(Locale.ROOT, "%02d:%02d", seconds / 60, seconds % 60));
                handler.postDelayed(this, 1000);
            }
        };
        timer.run();
    }

    public void cancelTime() {
        if (timer != null) handler.removeCallbacks(timer);
        timer = null;
    }

    public void callRinging(RingingMode mode) { ringingMode = mode; }

    public void stopRing() { ringingMode = null; }

    public void onIncomingCallRinging(RongCallSession session) { callRinging(RingingMode.Incoming); }

    public void postRunnableDelay(Runnable runnable) { handler.postDelayed(runnable, 1000); }
}
