// Stand-in for the RongCloud IM SDK (io.rong.imlib.model): a group's name, portrait and extra.
package io.rong.imlib.model;

import android.net.Uri;

public class Group {
    private final String id;
    private final String name;
    private final Uri portraitUri;
    private String extra;

    public Group(String id, String name, Uri portraitUri) {
        this(id, name, portraitUri, null);
    }

    public Group(String id, String name, Uri portraitUri, String extra) {
        this.id = id;
        this.name = name;
        this.portraitUri = portraitUri;
        this.extra = extra;
    }

    public String getId() { return id; }

    public String getName() { return name; }

    public Uri getPortraitUri() { return portraitUri; }

    public String getExtra() { return extra; }

    public void setExtra(String extra) { this.extra = extra; }
}
