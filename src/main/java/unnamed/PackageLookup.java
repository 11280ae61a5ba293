package unnamed;

import android.content.Context;

/** The packages that run under a uid. */
public final class PackageLookup {
    private PackageLookup() {
    }

    public static String[] getPackagesForUid(Context context, int uid) {
        try {
            return context.getPackageManager().getPackagesForUid(uid);
        } catch (Exception e) {
            return null;
        }
    }
}
