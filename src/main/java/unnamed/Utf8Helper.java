package unnamed;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Map;

/** Reading the SDK's locked data files, and the name tables their rules are written with. */
public final class Utf8Helper {
    private Utf8Helper() {
    }

    /**
     * The file's bytes, read while holding locker (shared or not, waiting up to timeoutMillis);
     * null when the file is missing or the lock is not had. A non-null out also gets them.
     */
    public static byte[] readLockedFile(String path, FileLocker locker, Context context, boolean shared, int timeoutMillis, byte[][] out) {
        File file = new File(path);
        if (!file.isFile() || !locker.lock(context, shared, timeoutMillis)) {
            return null;
        }
        try (InputStream in = new FileInputStream(file)) {
            byte[] bytes = HttpClientHelper.readFully(in);
            if (out != null && out.length > 0) {
                out[0] = bytes;
            }
            return bytes;
        } catch (Exception e) {
            return null;
        } finally {
            locker.unlock();
        }
    }

    /** Turns the masked body of a locked file back in place (a mask with 0xA5 each byte, both ways). */
    public static void applyMask(byte[] bytes, int offset, int length) {
        for (int i = offset; i < offset + length; i++) {
            bytes[i] ^= (byte) 0xA5;
        }
    }

    /** The value's translation in the table, else the value itself. */
    public static String mapString(String value, Map<String, String> table) {
        String mapped = table != null && value != null ? table.get(value) : null;
        return mapped != null ? mapped : value;
    }
}
