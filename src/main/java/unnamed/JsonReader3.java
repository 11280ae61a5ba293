/*
 * Declares reader-style queries, including decode-hint extras, bounds and position, whose bodies
 * execute throw null, so each call raises a NullPointerException.
 */
package unnamed;

import android.graphics.Rect;

import com.google.zxing.DecodeHintType;

import java.util.Map;

// Stub: every accessor throws.
public class JsonReader3 {
    public boolean isEnabled() {
        throw null;
    }

    public boolean isFinished() {
        throw null;
    }

    public boolean isSkipping() {
        throw null;
    }

    public float getScale() {
        throw null;
    }

    public boolean isLastFlag() {
        throw null;
    }

    public boolean isNullNext() {
        throw null;
    }

    public Map<DecodeHintType, Object> getExtras() {
        throw null;
    }

    public boolean hasNext() {
        throw null;
    }

    public int nextInt() {
        throw null;
    }

    public Rect getBounds() {
        throw null;
    }

    public int getPosition() {
        throw null;
    }
}
