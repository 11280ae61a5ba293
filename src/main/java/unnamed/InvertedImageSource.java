/*
 * Wraps another luminance source and presents the same image inverted, each unsigned byte v
 * becoming 255 - v, with the superclass given the source's two sizes.
 */
package unnamed;

public final class InvertedImageSource extends ll1ll1Il1Il1I {
    public final ll1ll1Il1Il1I source;

    public InvertedImageSource(ll1ll1Il1Il1I luminanceSource) {
        super(luminanceSource.l1II1lIIIIIl1(), luminanceSource.IlllI1IllI());
        this.source = luminanceSource;
    }

    @Override
    public boolean I11IlllIII1() {
        return this.source.I11IlllIII1();
    }

    // Returns the source row with every luminance value inverted
    @Override
    public byte[] lIII11I1ll11(int y, byte[] buffer) {
        // The row the source returns is inverted in place, not copied.
        byte[] row = this.source.lIII11I1ll11(y, buffer);
        int width = l1II1lIIIIIl1();
        for (int x = 0; x < width; x++) {
            // Masking with 255 reads the byte unsigned: byte -1 (255) becomes 0, and 16 becomes
            // 239, stored as byte -17.
            row[x] = (byte) (255 - (row[x] & 255));
        }
        return row;
    }

    // Returns an inverted copy of the whole source matrix
    @Override
    public byte[] IIlI11ll11() {
        byte[] matrix = this.source.IIlI11ll11();
        // Only the first size-product bytes are read, and they go into a fresh array, so the
        // source's matrix stays unchanged.
        int length = l1II1lIIIIIl1() * IlllI1IllI();
        byte[] inverted = new byte[length];
        for (int i = 0; i < length; i++) {
            inverted[i] = (byte) (255 - (matrix[i] & 255));
        }
        return inverted;
    }

    @Override
    public ll1ll1Il1Il1I I1llIll11l1I1() {
        // The source's derived form is wrapped again, so the result stays inverted.
        return new InvertedImageSource(this.source.I1llIll11l1I1());
    }
}
