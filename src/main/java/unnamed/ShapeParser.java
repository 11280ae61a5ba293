/*
 * Reads the fields of one JSON object into an lI1IIIllIlI1l built from a name, a position, a size
 * point, a hidden flag and a reversed flag. The caller's size argument sets the starting reversed
 * value, and a "d" field overrides it.
 */
package unnamed;

import android.graphics.PointF;

import java.io.IOException;

public class ShapeParser {
    /**
     * selectName returns positions in this list, and the switch in parse matches on those
     * positions. Reordering these names changes which field each case reads.
     */
    public static final JsonReader2.Options JSON_NAMES = JsonReader2.Options.of("nm", "p", "s", "hd", "d");

    public static lI1IIIllIlI1l parse(JsonReader2 reader, I111l1Il1Ill animation, int size) throws IOException {
        String name = null;
        AnimatableValue3<PointF, PointF> position = null;
        PointFKeyframeAnimation sizeValue = null;
        boolean hidden = false;
        // Reversed starts true only when the passed value is 3; for example 3 gives true, and 1 or
        // 2 give false.
        boolean reversed = size == 3;

        while (reader.hasNext()) {
            switch (reader.selectName(JSON_NAMES)) {
                case 0:
                    name = reader.nextString();
                    break;
                case 1:
                    position = PathValueParser.parse(reader, animation);
                    break;
                case 2:
                    // "s"
                    sizeValue = ValueParser.parsePoint(reader, animation);
                    break;
                case 3:
                    hidden = reader.nextBoolean();
                    break;
                case 4:
                    reversed = reader.nextInt() == 3;
                    break;
                default:
                    // Unknown keys are skipped together with their values, so the reader stays
                    // aligned for the next name.
                    reader.skipName();
                    reader.skipValue();
            }
        }
        return new lI1IIIllIlI1l(name, position, sizeValue, reversed, hidden);
    }
}
