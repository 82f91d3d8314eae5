// Stand-in for ShareSDK (cn.sharesdk, not served). There is no platform client on this machine, so
// a platform authorizes this device's own account of that platform (a fixed user id per platform
// and a fresh token per authorization) and a share is checked and counted as delivered. Results
// reach the PlatformActionListener on the main thread, after the call returns, as the SDK's own do.
package cn.sharesdk.framework;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.io.File;
import java.util.HashMap;
import java.util.UUID;

public abstract class Platform {
    public static final int SHARE_TEXT = 1;
    public static final int SHARE_IMAGE = 2;
    public static final int SHARE_WEBPAGE = 4;
    public static final int ACTION_USER_INFOR = 8;
    public static final int ACTION_SHARE = 9;

    private static final Handler main = new Handler(Looper.getMainLooper());
    private final PlatformDb db = new PlatformDb();
    private PlatformActionListener listener;

    public abstract String getName();

    public PlatformDb getDb() {
        return db;
    }

    public PlatformActionListener getPlatformActionListener() {
        return listener;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    /** Authorizes (when not yet authorized) and reports the user's info; account null = this device's. */
    public void showUser(String account) {
        // Authorization happens locally: no platform app or page opens, and the user id is the
        // same on every install, being a name-based UUID of the platform name; only the token is
        // new each time. ShareSDK authorizes through the platform's own client instead.
        if (db.token == null) {
            db.userId = getName() + "_" + UUID.nameUUIDFromBytes(("sharesdk-account:" + getName()).getBytes());
            db.userName = getName() + " user";
            db.token = UUID.randomUUID().toString();
        }
        HashMap<String, Object> res = new HashMap<>();
        res.put("userID", db.userId);
        res.put("nickname", db.userName);
        deliver(ACTION_USER_INFOR, res, null);
    }

    public void removeAccount(boolean removeCookie) {
        db.userId = null;
        db.userName = null;
        db.token = null;
    }

    public void share(ShareParams params) {
        String problem = null;
        if (params.getShareType() == SHARE_IMAGE || (params.getShareType() == 0 && !TextUtils.isEmpty(params.getImagePath()))) {
            if (TextUtils.isEmpty(params.getImagePath()) && TextUtils.isEmpty(params.getImageUrl())) problem = "no image";
            else if (!TextUtils.isEmpty(params.getImagePath()) && !new File(params.getImagePath()).isFile())
                problem = "image not found: " + params.getImagePath();
        } else if (TextUtils.isEmpty(params.getUrl()) && TextUtils.isEmpty(params.getTitleUrl())) {
            problem = "no url to share";
        }
        // Nothing is sent to the platform: a share that passes the checks above is reported
        // complete, and onCancel is never called; ShareSDK hands the content to the platform's
        // client and reports that client's outcome, a cancel included.
        deliver(ACTION_SHARE, new HashMap<>(), problem == null ? null : new IllegalArgumentException(problem));
    }

    private void deliver(int action, HashMap<String, Object> res, Throwable error) {
        PlatformActionListener l = listener;
        if (l == null) return;
        main.post(() -> {
            if (error == null) l.onComplete(this, action, res); else l.onError(this, action, error);
        });
    }

    public static class ShareParams {
        private String title, titleUrl, text, imageUrl, imagePath, url, site, siteUrl;
        private int shareType;

        public String getTitle() { return title; }
        public void setTitle(String v) { title = v; }
        public String getTitleUrl() { return titleUrl; }
        public void setTitleUrl(String v) { titleUrl = v; }
        public String getText() { return text; }
        public void setText(String v) { text = v; }
        public String getImageUrl() { return imageUrl; }
        public void setImageUrl(String v) { imageUrl = v; }
        public String getImagePath() { return imagePath; }
        public void setImagePath(String v) { imagePath = v; }
        public String getUrl() { return url; }
        public void setUrl(String v) { url = v; }
        public String getSite() { return site; }
        public void setSite(String v) { site = v; }
        public String getSiteUrl() { return siteUrl; }
        public void setSiteUrl(String v) { siteUrl = v; }
        public int getShareType() { return shareType; }
        public void setShareType(int v) { shareType = v; }
    }
}
