package unnamed;

import android.content.Context;

/** Whether the device sends its traffic through a proxy. */
public final class ProxyChecker {
    private ProxyChecker() {
    }

    /** The system's proxy setting; false when it can't be read. */
    public static boolean hasProxySafe(Context context) {
        try {
            return HttpClientHelper.getDefaultProxy() != null;
        } catch (Throwable e) {
            return false;
        }
    }
}
