/*
 * Animates between two packed ARGB colors and produces the intermediate color for a given
 * fraction; one shared instance is exposed through getInstance.
 */
package unnamed;

import android.animation.TypeEvaluator;

import androidx.annotation.NonNull;

public class ColorEvaluator implements TypeEvaluator<Integer> {
    public static final ColorEvaluator INSTANCE = new ColorEvaluator();

    @NonNull
    public static ColorEvaluator getInstance() {
        return INSTANCE;
    }

    @NonNull
    @Override
    public Integer evaluate(float fraction, Integer startValue, Integer endValue) {
        // Color channels are decoded from sRGB with gamma 2.2, interpolated in linear space and
        // encoded again; alpha is interpolated directly.
        int startA = (startValue >> 24) & 0xff;
        // Each channel is shifted and masked to 0..255, for example 0x80FF0000 gives alpha 128,
        // red 255 and green and blue 0. The & 0xff mask drops the sign bits that >> copies in when
        // the alpha byte is 128 or more.
        int startR = (startValue >> 16) & 0xff;
        int startG = (startValue >> 8) & 0xff;
        int startB = startValue & 0xff;
        int endA = (endValue >> 24) & 0xff;
        int endR = (endValue >> 16) & 0xff;
        int endG = (endValue >> 8) & 0xff;
        int endB = endValue & 0xff;

        float startAlpha = startA / 255f;
        float endAlpha = endA / 255f;
        float startRedGammaCorrected = (float) Math.pow(startR / 255f, 2.2);
        float startGreenGammaCorrected = (float) Math.pow(startG / 255f, 2.2);
        float startBlueGammaCorrected = (float) Math.pow(startB / 255f, 2.2);

        float endRedGammaCorrected = (float) Math.pow(endR / 255f, 2.2);
        float endGreenGammaCorrected = (float) Math.pow(endG / 255f, 2.2);
        float endBlueGammaCorrected = (float) Math.pow(endB / 255f, 2.2);

        float interpRedGammaCorrected =
                startRedGammaCorrected + fraction * (endRedGammaCorrected - startRedGammaCorrected);
        // Trace: red going from 255 to 0 at fraction 0.5 gives linear 0.5, and 0.5 to the power
        // 1/2.2 is about 0.73, so red becomes 186 rather than the 128 a plain average would give.
        int interpR =
                Math.round(255 * (float) Math.pow(interpRedGammaCorrected, 1 / 2.2));
        float interpGreenGammaCorrected =
                startGreenGammaCorrected + fraction * (endGreenGammaCorrected
                        - startGreenGammaCorrected);
        int interpG =
                Math.round(255 * (float) Math.pow(interpGreenGammaCorrected, 1 / 2.2));
        float interpBlueGammaCorrected =
                startBlueGammaCorrected + fraction * (endBlueGammaCorrected
                        - startBlueGammaCorrected);
        int interpB = Math.round(255 * (float) Math.pow(interpBlueGammaCorrected, 1 / 2.2));

        float interpAlpha = startAlpha + fraction * (endAlpha - startAlpha);
        int interpA = Math.round(255 * interpAlpha);

        // The result is well formed only for fractions in 0..1, where every channel stays within
        // 0..255; no clamping is applied before the channels are shifted back into place.
        return (interpA << 24) | (interpR << 16) | (interpG << 8) | interpB;
    }
}
