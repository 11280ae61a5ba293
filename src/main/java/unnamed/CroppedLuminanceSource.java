/*
 * Exposes a rectangular crop of a row-major byte buffer as a luminance source. Single rows and the
 * whole matrix are read by offsetting into the shared array. When rotate is set, the constructor
 * mirrors each cropped row in place.
 */
package unnamed;

public final class CroppedLuminanceSource extends LuminanceSource {
    public final byte[] data;
    public final int left;
    public final int dataHeight;
    public final int top;
    public final int dataWidth;

    public CroppedLuminanceSource(byte[] byData, int dataWidth, int dataHeight, int left, int top, int width, int height, boolean rotate) {
        super(width, height);
        // Only the right and bottom edges are checked. The array is kept by reference, so
        // mirroring changes the caller's buffer.
        if (left + width <= dataWidth && top + height <= dataHeight) {
            this.data = byData;
            this.dataWidth = dataWidth;
            this.dataHeight = dataHeight;
            this.left = left;
            this.top = top;
            if (rotate) {
                reverseRows(width, height);
            }

        } else {
            throw new IllegalArgumentException("Crop rectangle does not fit within image data.");
        }
    }

    public final void reverseRows(int width, int height) {
        byte[] data = this.data;
        int yuv = top * dataWidth + left;
        for (int i = 0; i < height; i++) {
            // Swaps from both ends toward the middle; for width 5 it swaps offsets 0 and 4, then 1
            // and 3, and leaves 2 untouched.
            int low = yuv + width / 2;
            int top = yuv + width - 1;
            int low2 = yuv;
            while (low2 < low) {
                byte b = data[low2];
                data[low2] = data[top];
                data[top] = b;
                low2++;
                top--;
            }
            yuv += dataWidth;
        }
    }

    @Override
    public byte[] getMatrix() {
        int width = getWidth();
        int height = getHeight();
        if (width == dataWidth && height == dataHeight) {
            // A crop covering the full buffer returns the backing array itself.
            return data;
        }
        int area = width * height;
        byte[] matrix = new byte[area];
        int inputOffset = top * dataWidth + left;
        // Equal widths mean the cropped rows sit next to each other, so one copy is enough; for
        // example top 20, left 0, dataWidth 640 starts at offset 12800.
        if (width == dataWidth) {
            System.arraycopy(data, inputOffset, matrix, 0, area);
            return matrix;
        }
        for (int y = 0; y < height; y++) {
            int outputOffset = y * width;
            System.arraycopy(data, inputOffset, matrix, outputOffset, width);
            inputOffset += dataWidth;
        }
        return matrix;
    }

    @Override
    public byte[] getRow(int y, byte[] row) {
        if (y < 0 || y >= getHeight()) {
            throw new IllegalArgumentException("Requested row is outside the image: " + y);
        }
        int width = getWidth();
        if (row == null || row.length < width) {
            row = new byte[width];
        }
        // Row y of the crop starts top + y rows down and left bytes in. A null or too-short row
        // buffer is replaced by a new one.
        int offset = (y + top) * dataWidth + left;
        System.arraycopy(data, offset, row, 0, width);
        return row;
    }
}
