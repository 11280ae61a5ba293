/*
 * Abstract source of 8-bit grayscale pixels with fixed width and height, read one row at a time or
 * as a whole matrix. Cropping and rotation are unsupported unless a subclass overrides them, and
 * invert wraps this source in InvertedImageSource. toString reads every row through getRow and
 * draws the image as text, one character per pixel.
 */
package unnamed;

public abstract class LuminanceSource {

  public final int width;
  public final int height;

  public LuminanceSource(int width, int height) {
    this.width = width;
    this.height = height;
  }

  /**
   * row is a buffer the implementation may fill and return; toString passes back whatever array
   * came out of the previous call.
   */
  public abstract byte[] getRow(int y, byte[] row);

  public abstract byte[] getMatrix();

  public final int getWidth() {
    return width;
  }

  public final int getHeight() {
    return height;
  }

  public boolean isCropSupported() {
    return false;
  }

  public LuminanceSource rotateCounterClockwise() {
    throw new UnsupportedOperationException(
            "This luminance source does not support rotation by 90 degrees.");
  }

  public LuminanceSource invert() {
    return new InvertedImageSource(this);
  }

  @Override
  public final String toString() {
    byte[] row = new byte[width];
    // Sized for one character per pixel plus one newline per row, e.g. a 4x3 image needs
    // 3*(4+1)=15 chars.
    StringBuilder result = new StringBuilder(height * (width + 1));
    for (int y = 0; y < height; y++) {
      row = getRow(y, row);
      for (int x = 0; x < width; x++) {
        // Masking turns the signed byte into 0..255, e.g. byte -1 becomes 255 and prints as a
        // space.
        int luminance = row[x] & 0xFF;
        char c;
        // Four equal bands of 64 levels, darkest to lightest: 0..63 is '#', 64..127 '+', 128..191
        // '.', 192..255 a space.
        if (luminance < 0x40) {
          c = '#';
        } else if (luminance < 0x80) {
          c = '+';
        } else if (luminance < 0xC0) {
          c = '.';
        } else {
          c = ' ';
        }
        result.append(c);
      }
      result.append('\n');
    }
    return result.toString();
  }

}
