/*
 * Reads a locker file through Utf8Helper, checks its 24-byte header and its body checksums,
 * unmasks the body, matches an 8-byte stamp against the header's timestamp, and decompresses the
 * rest. readBytes takes the locker and the lock's time limit from getLocker and getTimeoutMillis.
 * Each header field it parses is stored in the shared header object as it is read, so the object
 * holds partial values even when a later check rejects the file.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.zip.CRC32;

public class RemoteConfigBase {

    public String filePath = "";
    public LockerHeader header = new LockerHeader();
    public final FileLocker lockerName = new FileLocker("dex_default_entryptfile.locker");

    public void setFilePath(String path) {
        this.filePath = path;
    }

    public byte[] readBytes() {
        byte[] bytes = Utf8Helper.readLockedFile(this.filePath, getLocker(), BuildFlags.getInstance().getContext(), false, getTimeoutMillis(), null);
        // Files shorter than 32 bytes cannot hold the 24-byte header plus the 8-byte stamp, so
        // they are rejected before any parsing.
        if (bytes == null || bytes.length < 32) {
            return null;
        }

        // 24-byte header; the masked body after it starts with an 8-byte stamp followed by the data
        ByteBuffer buffer = ByteBuffer.wrap(bytes);
        CRC32 crc32 = new CRC32();
        // The header CRC covers only the first 16 bytes: magic, version, flags and count.
        crc32.update(bytes, 0, 16);
        int expectedHeaderCrc = (int) crc32.getValue();
        crc32.reset();

        // Magic, CRC and checksum are little-endian while version, flags and count are big-endian,
        // so the byte order is switched between reads.
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        this.header.magic = buffer.getInt();
        if (this.header.magic != 1717789556) {
            return null;
        }

        buffer.order(ByteOrder.BIG_ENDIAN);
        this.header.version = buffer.getInt();
        this.header.flags = buffer.getInt();
        this.header.count = buffer.getInt();

        buffer.order(ByteOrder.LITTLE_ENDIAN);
        this.header.crc = buffer.getInt();
        if (expectedHeaderCrc != this.header.crc) {
            return null;
        }

        this.header.checksum = buffer.getInt();

        // The body checksum is taken over the still-masked bytes from offset 24 to the end, before
        // applyMask changes them in place; a 40-byte file checks 16 bytes.
        int payloadLength = bytes.length - 24;
        crc32.update(bytes, 24, payloadLength);
        int bodyCrc = (int) crc32.getValue();
        if (this.header.checksum != bodyCrc) {
            return null;
        }

        Utf8Helper.applyMask(bytes, 24, payloadLength);
        // Six 4-byte reads leave the buffer at offset 24, so getLong reads the unmasked stamp at
        // bytes 24 to 31.
        if (buffer.getLong() != this.header.timestamp.longValue()) {
            return null;
        }

        byte[] result = null;
        // The data follows the stamp: a 40-byte file passes 8 bytes to decompress, while a file of
        // exactly 32 bytes returns null.
        int dataLength = bytes.length - 32;
        if (dataLength > 0) {
            result = Decompressor.decompress(bytes, 32, dataLength, dataLength, false);
        }

        return result;
    }

    public FileLocker getLocker() {
        throw null;
    }

    public int getTimeoutMillis() {
        throw null;
    }

    /**
     * Holds the fields last parsed by readBytes; timestamp is never read from the file and serves
     * as the expected stamp value.
     */
    public static class LockerHeader {
        public int magic = 0;
        public Long timestamp = 1L;
        public int version = 0;
        public int flags = 0;
        public int count = 0;
        public int crc = 0;
        public int checksum = 0;
    }
}
