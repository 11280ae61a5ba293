/*
 * Computes an MD5 digest of a file or stream and returns it as uppercase hex text. md5File opens
 * the path, hands the stream to md5Stream and always closes it through closeQuietly. It returns ""
 * when opening or reading throws. md5Stream can stop early in head-only mode, and toHex turns each
 * digest byte into two characters taken from hexChars.
 */
package unnamed;

import java.io.Closeable;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class FileMd5Util {
    public static final String md5File(String filePath, boolean headOnly) {
        FileInputStream in = null;
        String ret;
        try {
            in = new FileInputStream(filePath);
            ret = md5Stream(in, headOnly);
            return ret;
        } catch (Throwable e) {
        } finally {
            closeQuietly(in);
        }
        // Reached only when opening or hashing threw, since the success path returns inside the
        // try.
        return "";
    }

    public static final void closeQuietly(Closeable closeable) {
        try {
            if (closeable != null) {
                closeable.close();
            }
        } catch (Throwable e) {
        }
    }

    public static final String md5Stream(InputStream in, boolean headOnly) throws NoSuchAlgorithmException, IOException {
        MessageDigest digest = MessageDigest.getInstance("MD5");
        byte[] buffer = new byte[8192];
        int len = 0;
        int len2 = 0;
        while (true) {
            len2 = in.read(buffer);
            if (len2 < 0) {
                break;
            }
            // In head-only mode at most 2560 buffer reads are hashed
            if (headOnly && len >= 2560) {
                break;
            }
            // len counts reads, not bytes, so with full 8192-byte reads head-only mode hashes at
            // most 2560 × 8192 = 20,971,520 bytes.
            len++;
            if (len2 > 0) {
                digest.update(buffer, 0, len2);
            }
        }
        byte[] hash = digest.digest();
        if (hash == null || hash.length <= 0) {
            return null;
        }
        return toHex(hash);
    }

    public static final String toHex(byte[] array) {
        StringBuilder builder = new StringBuilder(array.length * 2);
        for (byte value : array) {
            // Masking before the shift keeps negative bytes from sign-extending: byte -1 gives 240
            // >> 4 = 15 and 15, so "FF".
            builder.append(hexChars[(value & 240) >> 4]);
            builder.append(hexChars[value & 15]);
        }
        return builder.toString();
    }

    public static final char[] hexChars = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
}
