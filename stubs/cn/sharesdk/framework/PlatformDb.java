// Stand-in for ShareSDK (cn.sharesdk, not served): the stored authorization of one platform.
package cn.sharesdk.framework;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Kept only in memory and lost when the process ends; ShareSDK stores it on the device.
 */
public class PlatformDb {
    String userId;
    String userName;
    String token;

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getToken() {
        return token;
    }

    /** The stored authorization as JSON. */
    public String exportData() {
        try {
            return new JSONObject().put("userID", userId).put("nickname", userName).put("token", token).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
