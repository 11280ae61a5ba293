/*
 * Decodes a MaxiCode from an image that holds only an upright, unskewed symbol. decode samples the
 * image into a fixed grid of 30 columns by 33 rows with extractPureBits, then passes that grid to
 * MaxiCodeDecoder. The text and raw bytes are wrapped in a result with no corner points, and an
 * error-correction level is attached only when the decoder supplies one.
 */
package unnamed;

import java.util.Map;

/**
 * Detects and decodes a MaxiCode in an image.
 */
public final class MaxiCodeReader implements BarcodeDecoder {

    /**
     * Shared empty array used as the result points, since pure sampling never locates corners.
     */
    public static final ScanPoint[] NO_POINTS = new ScanPoint[0];

    public final MaxiCodeDecoder decoder = new MaxiCodeDecoder();

    /**
     * Locates and decodes a MaxiCode in an image.
     *
     * @throws NotFoundException if a MaxiCode cannot be found
     */
    @Override
    public DecodeResult decode(ScanSource image, Map<DecodeHintKey,?> hints) throws
            NotFoundException, FormatException, ChecksumException {

        BitMatrix bits = extractPureBits(image.getBitMatrix());
        DecoderResult decoderResult = decoder.decodeBits(bits, hints);
        DecodeResult result = new DecodeResult(decoderResult.getText(), decoderResult.getRawBytes(), NO_POINTS,
                BarcodeFormat.MAXICODE);
        String ecLevel = decoderResult.getECLevel();
        if (ecLevel != null) {
            result.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, ecLevel);
        }
        return result;
    }

    @Override
    public void reset() {
        // do nothing
    }

    /**
     * Samples a pure monochrome image, which contains only an unrotated, unskewed code
     * with some white border around it, into a 30x33 matrix.
     */
    public static BitMatrix extractPureBits(BitMatrix image) throws NotFoundException {
        int[] enclosingRectangle = image.getEnclosingRectangle();
        // A null rectangle leaves nothing to sample and is reported as NotFoundException.
        if (enclosingRectangle == null) {
            throw NotFoundException.getNotFoundInstance();
        }

        int left = enclosingRectangle[0];
        int top = enclosingRectangle[1];
        int width = enclosingRectangle[2];
        int height = enclosingRectangle[3];

        BitMatrix bits = new BitMatrix(30, 33);
        for (int y = 0; y < 33; y++) {
            // Each row samples the middle of its share of the rectangle's height; with height 66,
            // y 0 gives (0 + 33) / 33 = 1, and the min keeps y 32 at row 65, inside the rectangle.
            int iy = top + Math.min((y * height + (height / 2)) / 33, height - 1);
            // With width 60, x 0 samples column 1 on even rows, (0 + 30) / 30, and column 2 on odd
            // rows, (0 + 30 + 30) / 30.
            for (int x = 0; x < 30; x++) {
                // Odd rows are offset by half a module; the column is capped to stay inside the image.
                int ix = left + Math.min((x * width + (width / 2) + (y & 0x01) * (width / 2)) /
                                         30, width - 1);
                if (image.get(ix, iy)) {
                    bits.set(x, y);
                }
            }
        }
        return bits;
    }

}
