package unnamed;

/**
 * The helper the code calls on its hidden strings (an emptied key and data array). The strings stay
 * hidden: it decodes nothing and gives an empty string.
 */
public final class ByteStringDecoder {
    private ByteStringDecoder() {
    }

    public static String decode(byte[] data, byte[] key) {
        return "";
    }
}
