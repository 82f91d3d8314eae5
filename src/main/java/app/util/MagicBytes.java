/*
 * Holds the eight-byte marker that ZipChannelReader expects at a file's end.
 */
package app.util;

public abstract class MagicBytes {
    final static byte MAGIC[] = {
            (byte)'l', (byte)'t', (byte)'l', (byte)'o',
            (byte)'v', (byte)'e', (byte)'z', (byte)'h'
    };
}
