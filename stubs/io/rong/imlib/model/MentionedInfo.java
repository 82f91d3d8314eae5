// Stand-in for the RongCloud IM SDK (io.rong.imlib.model): who a message mentions.
package io.rong.imlib.model;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class MentionedInfo {
    /**
     * This stub stores the mention type as an int, while the SDK's MentionedInfo uses its
     * MentionedType enum (NONE, ALL, PART).
     */
    private final int type;
    private final List<String> userIdList;
    private final String mentionedContent;

    public MentionedInfo(int type, List<String> userIdList, String mentionedContent) {
        this.type = type;
        this.userIdList = userIdList;
        this.mentionedContent = mentionedContent;
    }

    static MentionedInfo fromJson(JSONObject json) {
        List<String> ids = new ArrayList<>();
        JSONArray array = json.optJSONArray("userIdList");
        for (int i = 0; array != null && i < array.length(); i++) ids.add(array.optString(i));
        return new MentionedInfo(json.optInt("type"), ids, json.optString("mentionedContent", null));
    }

    JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("type", type);
            json.put("userIdList", new JSONArray(userIdList == null ? new ArrayList<String>() : userIdList));
            json.putOpt("mentionedContent", mentionedContent);
        } catch (JSONException ignored) {
        }
        return json;
    }
}
