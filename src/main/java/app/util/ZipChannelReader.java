/*
 * Reads a text tag stored at the very end of a file. The file's last eight bytes must equal
 * MagicBytes.MAGIC. They are preceded by a 2-byte little-endian length, which is preceded by that
 * many bytes of UTF-8 text. For example, a 1000-byte file with a 5-byte tag has its marker at 992,
 * the length at 990 and the text at 985–989. Any mismatch throws, and the file is closed in every
 * case.
 */
package app.util;

import java.io.DataInput;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public abstract class ZipChannelReader  {

    /**
     * A buffer of a different size never matches, even if it starts with the marker.
     */
    private static boolean hasZipMagic(byte[] magicBytes) {
        if(magicBytes.length != MagicBytes.MAGIC.length) {
            return false;
        }
        for(int i = 0; i < MagicBytes.MAGIC.length; ++i) {
            if(magicBytes[i] != MagicBytes.MAGIC[i]) {
                return false;
            }
        }
        return true;
    }

    public static String readChannel(File file) throws Exception {

        RandomAccessFile raf = null;
        String channelInfo = null;
        try {
            raf = new RandomAccessFile(file, "r");
            byte[] buffer = new byte[MagicBytes.MAGIC.length];

            // For a file shorter than the marker this offset is negative, and
            // RandomAccessFile.seek then throws IOException.
            long offset = raf.length() - MagicBytes.MAGIC.length;
            raf.seek(offset);
            raf.readFully(buffer);
            if (!hasZipMagic(buffer)) {
                throw new Exception("zip v1 magic not found");
            }
            // read channel info length
            long lengthOffset = offset - 2;
            raf.seek(lengthOffset);
            int channelInfoLength = readLittleShort(raf);
            // read channel info
            if (channelInfoLength <= 0) {
                throw new Exception("zip channel info not found");
            }
            long channelInfoOffset = lengthOffset - channelInfoLength;
            raf.seek(channelInfoOffset);
            byte[] channelInfoBuffer = new byte[channelInfoLength];
            raf.readFully(channelInfoBuffer);
            // trim drops leading and trailing characters at or below U+0020, such as padding
            // spaces or zero bytes.
            channelInfo = new String(channelInfoBuffer, "UTF-8").trim();
        } finally {
            if (raf != null) {
                raf.close();
            }
        }
        return channelInfo;
    }

    private static short readLittleShort(DataInput input) throws IOException {
        byte[] buf = new byte[2];
        input.readFully(buf);
        // Bytes 0x05 0x00 read as 5, and 0xFF 0xFF read as -1.
        return ByteBuffer.wrap(buf).order(ByteOrder.LITTLE_ENDIAN).getShort(0);
    }
}
