/*
 * Builds a bit mask of which named activity classes a package declares, by asking the package
 * manager whether an explicit intent for each class resolves. A process-wide instance is created
 * lazily, under synchronization, through InstanceFactory, but the detection methods are static and
 * keep no state. Each flag check calls hasAnyActivity with one or more class names, and any one of
 * them resolving sets that bit.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.content.pm.PackageInfo;

import java.util.Collection;

public final class PackageFeatureDetector {
    public static final Lazy<PackageFeatureDetector> lazyInstance = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, InstanceFactory.INSTANCE);

    /**
     * The int argument is ignored; this constructor only delegates to the no-argument one.
     */
    public PackageFeatureDetector(int marker) {
        this();
    }

    public static final Lazy<PackageFeatureDetector> getInstance() {
        return lazyInstance;
    }

    public PackageFeatureDetector() {
    }

    // Each bit is set when one of the given activities resolves in the package.
    public static int getFeatureFlags(PackageInfo packageInfo) {
        Intrinsics.checkNotNullParameter(packageInfo, ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
        // The checks are OR-ed together, so matches for only the first and third checks give 1 | 4
        // = 5; the trailing | 0 changes nothing.
        return (hasAnyActivity(packageInfo, ByteStringDecoder.decode(new byte[]{}, new byte[]{})) ? 1 : 0) | 0
                | (hasAnyActivity(packageInfo, ByteStringDecoder.decode(new byte[]{}, new byte[]{})) ? 2 : 0)
                | (hasAnyActivity(packageInfo, ByteStringDecoder.decode(new byte[]{}, new byte[]{}),
                        ByteStringDecoder.decode(new byte[]{}, new byte[]{})) ? 4 : 0)
                | (hasAnyActivity(packageInfo, ByteStringDecoder.decode(new byte[]{}, new byte[]{})) ? 8 : 0);
    }

    /**
     * Returns on the first class name that resolves; an empty list of names returns false without
     * any query.
     */
    public static boolean hasAnyActivity(PackageInfo packageInfo, String... classNames) {
        for (String className : classNames) {
            Intent intent = new Intent();
            // The intent names an explicit component in the given package, so only that exact
            // activity class can match.
            intent.setClassName(packageInfo.packageName, className);
            // 131072 == PackageManager.MATCH_ALL
            Collection<?> collectionQueryIntentActivities = AppHolder.getInstance().getContext().getPackageManager()
                    .queryIntentActivities(intent, 131072);
            Intrinsics.checkNotNullExpressionValue(collectionQueryIntentActivities,
                    ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
            if (!collectionQueryIntentActivities.isEmpty()) {
                return true;
            }
        }
        return false;
    }
}
