/*
 * Annotation container whose DefaultImpls helper checks that fqName is not null and then delegates
 * findAnnotation to the shared annotation finder.
 */
package unnamed;

public interface TypeAdapterSource extends AnnotationContainer {

    public final class DefaultImpls {
        public static ActionCard findAnnotation(TypeAdapterSource source, PackageName fqName) {
            NullChecks.checkParameterNotNull(fqName, "fqName");
            return AnnotationContainer.AnnotationFinderKt.findAnnotation(source, fqName);
        }
    }
}
