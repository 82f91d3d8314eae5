/*
 * Wraps one named SharedPreferences file with a lazily created editor. putString and remove only
 * stage changes in that editor; commit writes them, adds a "t" timestamp unless noTimestamp is
 * set, and then fetches the preferences again. The key "t" is reserved, so putString and remove
 * ignore it. With a null context every call is a no-op: getString returns "" and commit returns
 * true.
 */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;

import util.StringUtils;

public class SharedPrefsStore {
    
    public SharedPreferences preferences = null;
    public SharedPreferences.Editor editor = null;
    
    public String prefName;
    public Context context;
    public boolean noTimestamp;
    
    public SharedPrefsStore(
            Context context, String appId, String namespace,
            boolean crashedWhileLoadingInLastRun, boolean noTimestamp) {
        this.noTimestamp = noTimestamp;
        this.prefName = namespace;
        this.context = context;
        if (context != null) {
            this.preferences = context.getSharedPreferences(namespace, Context.MODE_PRIVATE);
        }
    }
    
    /**
     * The editor is created on first write and kept for later writes and commits.
     */
    private void ensureEditor() {
        if (editor == null && preferences != null) {
            editor = preferences.edit();
        }
    }
    
    public String getString(String key) {
        String str = "";
        if (preferences != null) {
            // 没有key=str对应的字段，返回""
            str = preferences.getString(key, str);
            // Missing keys and stored empty strings both come back as "".
            if (StringUtils.isEmpty(str)) {
                str = "";
            }
        }
        return str;
    }
    
    public void putString(String key, String value) {
        if (!StringUtils.isEmpty(key) && !key.equals("t")) {
            ensureEditor();
            if (editor != null) {
                editor.putString(key, value);
            }
        }
    }
    
    /**
     * 提交修改。
     * @return 是否提交成功
     */
    public boolean commit() {
        long timestamp = System.currentTimeMillis();
        // Stays true when no editor exists, meaning there was nothing staged to write.
        boolean updated = true;
        // 根据editor确定是否成功
        if (editor != null) {
            // Example: with noTimestamp false, putString("a", "b") followed by commit writes a=b
            // and t=current time in milliseconds in one commit.
            if (!noTimestamp && preferences != null) {
                // 保存时间
                editor.putLong("t", timestamp);
            }
            updated = editor.commit();
        }
        // 更新
        if (preferences != null) {
            if (context != null) {
                preferences = context.getSharedPreferences(prefName, Context.MODE_PRIVATE);
            }
        }
        return updated;
    }
    
    public void remove(String key) {
        if (!StringUtils.isEmpty(key) && !key.equals("t")) {
            ensureEditor();
            if (editor != null) {
                editor.remove(key);
            }
        }
    }
}
