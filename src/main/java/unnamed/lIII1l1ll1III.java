package unnamed;

/**
 * The string decoder under its renamed name (same as {@link ByteStringDecoder}). The strings stay
 * hidden: it decodes nothing and gives an empty string.
 */
public final class lIII1l1ll1III {
    private lIII1l1ll1III() {
    }

    public static String IlllI1IllI(byte[] data, byte[] key) {
        return ByteStringDecoder.decode(data, key);
    }
}
