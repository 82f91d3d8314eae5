// Stand-in for SVGAPlayer (com.opensource.svgaplayer, not served): a loaded animation file. The
// stand-in does not decode the SVGA format; it keeps the file's name and size.
package com.opensource.svgaplayer;

public class SVGAVideoEntity {
    public final String name;
    public final int size;
    public boolean antiAlias;

    public SVGAVideoEntity(String name, int size) {
        this.name = name;
        this.size = size;
    }
}
