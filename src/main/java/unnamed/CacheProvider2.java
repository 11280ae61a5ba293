/*
 * Returns the shared cache object from Fridge.get().
 */
package unnamed;

import com.bml.common.fridge.AbsPopsicle;
import com.bml.common.fridge.Fridge;

public final class CacheProvider2 {
    public static AbsPopsicle getCache(String path) {
        return Fridge.get();
    }
}
