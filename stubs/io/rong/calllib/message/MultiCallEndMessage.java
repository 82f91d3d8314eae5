// Stand-in for the RongCloud CallLib SDK (io.rong.calllib.message): the note a call leaves in its
// conversation when it ends.
package io.rong.calllib.message;

import android.os.Parcel;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

import io.rong.calllib.RongCallCommon;
import io.rong.imlib.IRongCoreEnum;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

@MessageTag(value = "RC:MCEnd", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class MultiCallEndMessage extends MessageContent {
    private RongCallCommon.CallDisconnectedReason reason;
    private IRongCoreEnum.MediaType mediaType;

    public MultiCallEndMessage() {
    }

    public MultiCallEndMessage(byte[] data) {
        try {
            JSONObject json = new JSONObject(new String(data, StandardCharsets.UTF_8));
            if (json.has("reason")) reason = RongCallCommon.CallDisconnectedReason.valueOf(json.getString("reason"));
            if (json.has("mediaType")) mediaType = IRongCoreEnum.MediaType.valueOf(json.getString("mediaType"));
        } catch (JSONException | IllegalArgumentException ignored) {
        }
    }

    public RongCallCommon.CallDisconnectedReason getReason() { return reason; }

    public void setReason(RongCallCommon.CallDisconnectedReason reason) { this.reason = reason; }

    public IRongCoreEnum.MediaType getMediaType() { return mediaType; }

    public void setMediaType(IRongCoreEnum.MediaType mediaType) { this.mediaType = mediaType; }

    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        try {
            json.putOpt("reason", reason == null ? null : reason.name());
            json.putOpt("mediaType", mediaType == null ? null : mediaType.name());
        } catch (JSONException ignored) {
        }
        return json.toString().getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) { dest.writeByteArray(encode()); }
}
