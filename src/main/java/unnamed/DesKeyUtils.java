package unnamed;

/**
 * Turns a key string's bytes into the 8 bytes a DES key takes: longer keys are cut, shorter ones
 * are padded with zeros.
 */
public class DesKeyUtils {
    public static byte[] transformKey(byte[] key) {
        byte[] result = new byte[8];
        System.arraycopy(key, 0, result, 0, Math.min(key.length, result.length));
        return result;
    }
}
