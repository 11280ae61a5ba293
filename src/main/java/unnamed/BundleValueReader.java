package unnamed;

import android.os.Bundle;

/** Reads the value an event carried across processes out of its Bundle. */
public interface BundleValueReader {
    Object readValue(Bundle bundle);
}
