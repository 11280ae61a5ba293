/*
 * Reads one JSON object from JsonReader2 into a ConfigBundle. Each name is matched against
 * emptyOptions, and the returned index from 0 to 10 picks the field to fill, with animated values
 * parsed relative to the given layer. Unknown names are skipped together with their values, and
 * fields that never appear stay null or false.
 */
package unnamed;

import android.graphics.PointF;

import java.io.IOException;

public class ConfigParser {
  /**
   * The position of each entry is the index that selectName returns and the switch below acts on,
   * so this list must stay in step with the cases.
   */
  public static final JsonReader2.Options emptyOptions =
      JsonReader2.Options.of("", "", "", "", "", "", "", "",
          "", "", "");

  public static ConfigBundle parse(JsonReader2 reader, BaseLayer layer, int resourceQuality)
      throws IOException {
    String referenceId = null;
    ConfigBundle.Builder clusterWeight = ((ConfigBundle.Builder) null);
    AnimatableFloatValue parentSize = null;
    AnimatableValue3<PointF, PointF> pendantSize = null;
    AnimatableFloatValue orientation = null;
    AnimatableFloatValue rotation = null;
    AnimatableFloatValue source = null;
    AnimatableFloatValue dstWeight = null;
    AnimatableFloatValue dstCount = null;
    boolean shouldUpgrade = false;
    // Starts from resourceQuality and is overridden if the object has an integer under index 10.
    boolean modeIsThree = resourceQuality == 3;
    while (reader.hasNext()) {
      switch (reader.selectName(emptyOptions)) {
        case 0:
          referenceId = reader.nextString();
          break;
        case 1:
          int icc_profile = reader.nextInt();
          clusterWeight = ((ConfigBundle.Builder) null).parse(icc_profile);
          break;
        case 2:
          parentSize = ValueParser.parse(reader, layer, false);
          break;
        case 3:
          pendantSize = PathValueParser.parse(reader, layer);
          break;
        case 4:
          rotation = ValueParser.parse(reader, layer, false);
          break;
        case 5:
          orientation = ValueParser.parseFloat(reader, layer);
          break;
        case 6:
          dstCount = ValueParser.parse(reader, layer, false);
          break;
        case 7:
          source = ValueParser.parseFloat(reader, layer);
          break;
        case 8:
          dstWeight = ValueParser.parse(reader, layer, false);
          break;
        case 9:
          shouldUpgrade = reader.nextBoolean();
          break;
        case 10:
          modeIsThree = (reader.nextInt() == 3);
          break;
        default:
          reader.skipName();
          reader.skipValue();
      }
    }
    // The constructor takes rotation, source and orientation in that order, unlike the case order
    // 4, 7, 5, so new fields must follow the ConfigBundle parameter order.
    return new ConfigBundle(referenceId, clusterWeight, parentSize, pendantSize, rotation, source, orientation,
        dstWeight, dstCount, shouldUpgrade, modeIsThree);
  }

}
