package unnamed;

import java.io.ByteArrayOutputStream;
import java.util.zip.Inflater;

/** zlib (deflate) data inflated. */
public final class Decompressor {
    private Decompressor() {
    }

    /**
     * The inflated bytes of data[offset, offset + length), sizeHint the expected size; raw deflate
     * without the zlib header when nowrap. Null when the data is not deflate.
     */
    public static byte[] decompress(byte[] data, int offset, int length, int sizeHint, boolean nowrap) {
        Inflater inflater = new Inflater(nowrap);
        try {
            inflater.setInput(data, offset, length);
            ByteArrayOutputStream out = new ByteArrayOutputStream(Math.max(sizeHint, 64));
            byte[] buf = new byte[4096];
            while (!inflater.finished()) {
                int n = inflater.inflate(buf);
                if (n == 0 && (inflater.needsInput() || inflater.needsDictionary())) {
                    return null;
                }
                out.write(buf, 0, n);
            }
            return out.toByteArray();
        } catch (Exception e) {
            return null;
        } finally {
            inflater.end();
        }
    }
}
