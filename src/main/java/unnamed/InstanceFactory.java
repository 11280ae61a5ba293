/*
 * Singleton zero-argument Kotlin lambda whose invoke builds a new PackageFeatureDetector; it is
 * the factory for that class's lazy instance.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class InstanceFactory extends Lambda implements Function0 {
    public static final InstanceFactory INSTANCE = new InstanceFactory();

    @Override
    public final Object invoke() {
        return new PackageFeatureDetector(0);
    }

    public InstanceFactory() {
        super(0);
    }
}
