// Stand-in for the RongCloud IM SDK (io.rong.message): a grey notice line in a conversation.
package io.rong.message;

import org.json.JSONException;
import org.json.JSONObject;

import io.rong.imlib.MessageTag;

@MessageTag(value = "RC:InfoNtf", flag = MessageTag.ISPERSISTED)
public class InformationNotificationMessage extends JsonContent {
    private String message;

    public InformationNotificationMessage(byte[] data) { decode(data); }

    private InformationNotificationMessage() {
    }

    public static InformationNotificationMessage obtain(String message) {
        InformationNotificationMessage content = new InformationNotificationMessage();
        content.message = message;
        return content;
    }

    public String getMessage() { return message; }

    @Override
    void write(JSONObject json) throws JSONException { json.put("message", message); }

    @Override
    void read(JSONObject json) { message = json.optString("message"); }
}
