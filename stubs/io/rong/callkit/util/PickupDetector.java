// Stand-in for the RongCloud CallKit SDK (io.rong.callkit.util): the ear-proximity detector of a call
// screen; a plain stand-in that only keeps whether it is registered.
package io.rong.callkit.util;

import android.app.Activity;

public class PickupDetector {
    private Activity activity;

    /**
     * In this stub register only stores the activity and reads no proximity sensor, unlike the
     * SDK's detector.
     */
    public void register(Activity activity) { this.activity = activity; }

    public void unRegister() { activity = null; }

}
