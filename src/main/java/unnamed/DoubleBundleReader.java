/*
 * Reads one double from a Bundle for BundleValueReader and returns it boxed as an Object.
 */
package unnamed;

import android.os.Bundle;

public class DoubleBundleReader implements BundleValueReader {

    @Override
    public Object readValue(Bundle bundle) {
        return bundle.getDouble("");
    }
}
