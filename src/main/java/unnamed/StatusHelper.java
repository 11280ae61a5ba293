/*
 * Status lookup returning 0 whatever context and code it is given.
 */
package unnamed;

import android.content.Context;

public final class StatusHelper {
    public static int queryStatus(Context context, int i) {
        StatusSource statusSource = AppConfig.statusSource;
        return 0;
    }
}
