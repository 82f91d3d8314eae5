// Stand-in for the RongCloud IM SDK (io.rong.message): shared JSON encoding of the built-in message bodies.
package io.rong.message;

import android.os.Parcel;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

import io.rong.imlib.model.MessageContent;

abstract class JsonContent extends MessageContent {
    abstract void write(JSONObject json) throws JSONException;

    abstract void read(JSONObject json);

    void decode(byte[] data) {
        try {
            JSONObject json = new JSONObject(new String(data, StandardCharsets.UTF_8));
            setExtra(json.optString("extra", null));
            if (json.has("user")) setUserInfo(parseJsonToUserInfo(json.getJSONObject("user")));
            read(json);
        } catch (JSONException ignored) {
        }
    }

    /**
     * Mentioned info is not written here and not read in decode. The SDK's text message, by
     * contrast, encodes it under "mentionedInfo".
     */
    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        try {
            json.putOpt("extra", getExtra());
            json.putOpt("user", getJSONUserInfo());
            write(json);
        } catch (JSONException ignored) {
        }
        return json.toString().getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) { dest.writeByteArray(encode()); }
}
