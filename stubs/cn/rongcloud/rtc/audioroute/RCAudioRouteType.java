// Stand-in for the RongCloud RTC SDK (cn.rongcloud.rtc.audioroute): where call audio is played.
package cn.rongcloud.rtc.audioroute;

public enum RCAudioRouteType { SPEAKER_PHONE, EARPIECE, HEADSET, HEADSET_BLUETOOTH }
