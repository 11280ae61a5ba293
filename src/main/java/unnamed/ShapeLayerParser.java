/*
 * Reads one fill shape's JSON object key by key and builds a ShapeFillContent from the values
 * found. Keys are matched by their index in NAMES, so the case numbers in parse must stay in the
 * same order as that list.
 */
package unnamed;

import android.graphics.Path;

import java.io.IOException;
import java.util.Collections;

public class ShapeLayerParser {
    public static final JsonReader2.Options NAMES = JsonReader2.Options.of("nm", "c", "o", "fillEnabled", "r", "hd");

    public static ShapeFillContent parse(JsonReader2 reader, BaseLayer layer) throws IOException {
        String name = null;
        AnimatablePoint color = null;
        AnimatableIntegerValue opacity = null;
        // Defaults used when a key is absent: fill rule 1, fill disabled, not hidden, and a null
        // name and color.
        int fillType = 1;
        boolean fillEnabled = false;
        boolean hidden = false;

        while (reader.hasNext()) {
            switch (reader.selectName(NAMES)) {
                case 0:
                    name = reader.nextString();
                    break;
                case 1:
                    color = ValueParser.parsePoint(reader, layer);
                    break;
                case 2:
                    opacity = ValueParser.parseInteger(reader, layer);
                    break;
                case 3:
                    fillEnabled = reader.nextBoolean();
                    break;
                case 4:
                    fillType = reader.nextInt();
                    break;
                case 5:
                    hidden = reader.nextBoolean();
                    break;
                default:
                    // Unknown keys have their value skipped so the reader stays positioned at the
                    // next name.
                    reader.skipName();
                    reader.skipValue();
                    break;
            }
        }

        // A missing opacity becomes a single constant keyframe of 100 instead of staying null.
        if (opacity == null) {
            opacity = new AnimatableIntegerValue(Collections.singletonList(
                    new Keyframe2<>(100)));
        }
        // Only the value 1 maps to WINDING; any other number, for example 2, selects EVEN_ODD.
        Path.FillType realFillType = fillType == 1 ? Path.FillType.WINDING : Path.FillType.EVEN_ODD;
        return new ShapeFillContent(name, fillEnabled, realFillType, color, opacity, hidden);
    }
}
