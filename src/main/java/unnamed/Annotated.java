/*
 * Interface that adds annotation access, with a nested helper that returns the first annotation
 * whose icon's fqName equals the given name.
 */
package unnamed;

import java.util.Iterator;

public interface Annotated extends Annotations {

    final class AnnotationFinderKt {
        public static ActionCard findAnnotation(Annotated $this$findAnnotation, PackageName fqName) {
            Intrinsics.checkNotNullParameter(fqName, "fqName");
            Iterator iterator = ((Iterable) $this$findAnnotation.getAnnotations()).iterator();
            while (iterator.hasNext()) {
                Object next = iterator.next();
                ClassId icon = ((ActionCard) next).getIcon();
                // A null icon gives null here, which never equals the fqName checked above, so
                // that entry is skipped.
                Object annotationFqName = icon != null ? icon.getFqName() : null;
                if (Intrinsics.areEqual(annotationFqName, fqName)) {
                    return (ActionCard) next;
                }
            }
            // Null when nothing matches, including when the list is empty.
            return null;
        }
    }
}
