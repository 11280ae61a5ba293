/*
 * Decodes a row from a RowSource: it first reads an int state array using the fixed flags, then
 * tries the fallback decoder, and only if that throws CipherException does it run the primary
 * decoder on the same state.
 */
package unnamed;

public final class CipherFactory {

    public final UpcEanExtensionReader primarySource;
    public final FallbackCipherSource fallbackSource;

    public static final int[] flags = {1, 1, 2};

    public CipherFactory() {
        this.primarySource = new UpcEanExtensionReader();
        this.fallbackSource = new FallbackCipherSource();
    }

    public DecodeResult create(int context, RowSource source, int mode) throws DecodeException {
        int[] outState = StreamUtils.readInputBytes(source, mode, false, flags);
        DecodeResult result;

        try {
            result = this.fallbackSource.decodeFallback(context, source, outState);
        } catch (CipherException ocd) {
            result = this.primarySource.decodeRow(context, source, outState);
        }

        return result;
    }
}
