/*
 * Reads the float stored under key leb_ipc_value from a result Bundle and returns it boxed; Bundle
 * gives 0.0f when the key is absent.
 */
package unnamed;

import android.os.Bundle;

public class BundleFloatReader implements BundleValueReader {

    @Override
    public Object readValue(Bundle resultData) {
        return resultData.getFloat("leb_ipc_value");
    }
}
