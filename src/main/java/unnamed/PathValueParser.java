/*
 * Reads an animated point from a JSON object whose "k" entry holds keyframes or a single point and
 * whose "x" and "y" entries hold separate float animations. parse walks the object's names,
 * skipping unknown ones and string-valued x or y entries. It returns the keyframes if "k" was
 * present, otherwise a SplitPathValue built from x and y. parseKeyframes turns a JSON array into
 * one parsed keyframe per element, and any other value into one static keyframe.
 */
package unnamed;

import android.graphics.PointF;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class PathValueParser {

    public static final JsonReader2.Options PROPERTY_NAMES = JsonReader2.Options.of("k", "x", "y");

    public static AnimatableValue3<PointF, PointF> parse(JsonReader2 reader, BaseLayer layer)
            throws IOException {
        reader.beginObject();

        KeyframesList keyframeAnimation = null;
        // The x and y values are kept separately in case no keyframes are present
        AnimatableFloatValue animatableX = null;
        AnimatableFloatValue animatableY = null;

        boolean hasExpressions = false;
        while (reader.peek() != JsonReader2.Token.END_OBJECT) {
            switch (reader.selectName(PROPERTY_NAMES)) {
                case 0:
                    keyframeAnimation = parseKeyframes(reader, layer);
                    break;
                case 1:
                    // A string here is an expression, which is skipped; a single warning is added
                    // after the loop, however many were seen.
                    if (reader.peek() == JsonReader2.Token.STRING) {
                        reader.skipValue();
                        hasExpressions = true;
                    } else {
                        animatableX = ValueParser.parseFloat(reader, layer);
                    }
                    break;
                case 2:
                    if (reader.peek() == JsonReader2.Token.STRING) {
                        reader.skipValue();
                        hasExpressions = true;
                    } else {
                        animatableY = ValueParser.parseFloat(reader, layer);
                    }
                    break;
                default:
                    reader.skipName();
                    reader.skipValue();
            }
        }
        reader.endObject();

        if (hasExpressions) {
            layer.addWarning("Lottie doesn't support expressions.");
        }

        // Keyframes take priority; without "k", x and y may still be null if their entries were
        // missing or were strings.
        if (keyframeAnimation != null) {
            return keyframeAnimation;
        } else {
            return new SplitPathValue(animatableX, animatableY);
        }
    }

    public static KeyframesList parseKeyframes(JsonReader2 reader, BaseLayer layer)
            throws IOException {
        List keyframes = new ArrayList<>();

        if (reader.peek() == JsonReader2.Token.BEGIN_ARRAY) {
            reader.beginArray();
            while (reader.hasNext()) {
                keyframes.add(KeyframeParser.parse(reader, layer));
            }
            reader.endArray();
            // Runs only once the whole array has been read, over the complete list.
            KeyframeUtils.setEndFrames(keyframes);
        } else {
            // A non-array value becomes one keyframe holding the point, scaled by
            // Utils.getScale().
            keyframes.add(new Keyframe2<>(JsonUtils.readPoint(reader, Utils.getScale())));
        }

        return new KeyframesList(keyframes);
    }
}
