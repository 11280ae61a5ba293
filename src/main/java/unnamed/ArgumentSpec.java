/*
 * Describes a spec by package, source, type and arguments. The nested Companion finds a spec's
 * package name through its annotation class, and gives no package when that class is absent or
 * unresolved.
 */
package unnamed;

import java.util.Map;

public interface ArgumentSpec {

    PackageName getPackageName();

    ResponseSource getSource();

    ClassifierType getType();

    Map<ClassName, AnnotationValue<?>> getArguments();

    final class Companion {
        public static PackageName getPackageName(ArgumentSpec spec) {
            ClassDescriptor annotationClass;
            ClassDescriptor annotationClassId = AnnotationUtils.getAnnotationClassId(spec);
            // A missing class id and an unresolved one both leave annotationClass null, so the
            // method returns null.
            if (annotationClassId == null) {
                annotationClass = null;
            } else if (ErrorUtils.isUnresolved(annotationClassId)) {
                annotationClass = null;
            } else {
                annotationClass = annotationClassId;
            }
            if (annotationClass != null) {
                return AnnotationUtils.getPackageName(annotationClass);
            }
            return null;
        }
    }
}
