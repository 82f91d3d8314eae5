// Stand-in for the RongCloud RTC SDK (cn.rongcloud.rtc.api): no audio engine; it keeps the audio route
// (speaker or earpiece) and tells the registered route listener when it changes.
package cn.rongcloud.rtc.api;

import cn.rongcloud.rtc.audioroute.RCAudioRouteType;

public class RCRTCEngine {
    public interface AudioRouteListener { void onRouteChanged(RCAudioRouteType type); }

    private static final RCRTCEngine INSTANCE = new RCRTCEngine();
    private boolean speaker;
    private AudioRouteListener routeListener;

    public static RCRTCEngine getInstance() { return INSTANCE; }

    public void setAudioRouteListener(AudioRouteListener listener) { routeListener = listener; }

    public void enableSpeaker(boolean enable) {
        speaker = enable;
        if (routeListener != null) {
            // Only the flag is stored and the listener is called at once; no audio device is
            // switched, unlike the RongCloud engine.
            routeListener.onRouteChanged(enable ? RCAudioRouteType.SPEAKER_PHONE : RCAudioRouteType.EARPIECE);
        }
    }

    public boolean isSpeakerOn() { return speaker; }
}
