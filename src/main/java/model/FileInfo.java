/*
 * Holds its fields as they are given. The constructor sets the five final ones, while tag and
 * extra stay null until a caller assigns them.
 */
package model;

/**
 * A file to upload: where it is, its name, its JSON meta text, its bytes and its type.
 */
public class FileInfo {
    public final String path;
    public final String name;
    public final String meta;
    public final byte[] data;
    public final String mimeType;
    public String tag;
    public String extra;

    public FileInfo(String path, String name, String meta, byte[] data, String mimeType) {
        this.path = path;
        this.name = name;
        this.meta = meta;
        this.data = data;
        this.mimeType = mimeType;
    }
}
