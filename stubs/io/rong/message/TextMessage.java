// Stand-in for the RongCloud IM SDK (io.rong.message): a text message.
package io.rong.message;

import org.json.JSONException;
import org.json.JSONObject;

import io.rong.imlib.MessageTag;

@MessageTag(value = "RC:TxtMsg", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class TextMessage extends JsonContent {
    private String content;

    public TextMessage(byte[] data) { decode(data); }

    private TextMessage() {
    }

    public static TextMessage obtain(String text) {
        TextMessage message = new TextMessage();
        message.content = text;
        return message;
    }

    public String getContent() { return content; }

    public void setContent(String content) { this.content = content; }

    @Override
    void write(JSONObject json) throws JSONException { json.put("content", content); }

    @Override
    void read(JSONObject json) { content = json.optString("content"); }
}
