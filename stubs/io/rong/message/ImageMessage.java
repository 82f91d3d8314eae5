// Stand-in for the RongCloud IM SDK (io.rong.message): an image message; the image stays at its uri.
package io.rong.message;

import android.net.Uri;

import org.json.JSONException;
import org.json.JSONObject;

import io.rong.imlib.MessageTag;

@MessageTag(value = "RC:ImgMsg", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class ImageMessage extends JsonContent {
    /**
     * This stub keeps one uri and no thumbnail. The SDK's image message keeps separate local,
     * remote and thumbnail uris.
     */
    private Uri imageUri;

    public ImageMessage(byte[] data) { decode(data); }

    private ImageMessage() {
    }

    public static ImageMessage obtain(Uri imageUri) {
        ImageMessage message = new ImageMessage();
        message.imageUri = imageUri;
        return message;
    }

    public Uri getImageUri() { return imageUri; }

    @Override
    void write(JSONObject json) throws JSONException { json.putOpt("imageUri", imageUri == null ? null : imageUri.toString()); }

    @Override
    void read(JSONObject json) {
        String uri = json.optString("imageUri", null);
        imageUri = uri == null ? null : Uri.parse(uri);
    }
}
