// Stand-in for the RongCloud IM SDK (io.rong.message): a command (name and data) that is neither stored
// nor counted.
package io.rong.message;

import org.json.JSONException;
import org.json.JSONObject;

import io.rong.imlib.MessageTag;

@MessageTag(value = "RC:CmdMsg", flag = MessageTag.NONE)
public class CommandMessage extends JsonContent {
    private String name;
    private String data;

    public CommandMessage(byte[] data) { decode(data); }

    private CommandMessage() {
    }

    public static CommandMessage obtain(String name, String data) {
        CommandMessage message = new CommandMessage();
        message.name = name;
        message.data = data;
        return message;
    }

    public String getName() { return name; }

    public String getData() { return data; }

    @Override
    void write(JSONObject json) throws JSONException {
        json.putOpt("name", name);
        json.putOpt("data", data);
    }

    @Override
    void read(JSONObject json) {
        name = json.optString("name", null);
        data = json.optString("data", null);
    }
}
