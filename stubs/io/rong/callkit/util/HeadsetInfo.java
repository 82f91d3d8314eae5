// Stand-in for the RongCloud CallKit SDK (io.rong.callkit.util): a headset plugged in or out.
package io.rong.callkit.util;

public class HeadsetInfo {
    public enum HeadsetType { WiredHeadset, BluetoothA2dp }

    private final boolean insert;
    private final HeadsetType type;

    public HeadsetInfo(boolean insert, HeadsetType type) {
        this.insert = insert;
        this.type = type;
    }

    public boolean isInsert() { return insert; }

    public HeadsetType getType() { return type; }
}
