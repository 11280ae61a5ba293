/*
 * Wraps a non-null Annotation as a KeyProvider whose source is always SourceFile.NO_SOURCE_FILE,
 * which is checked for null before it is returned.
 */
package unnamed;

import java.lang.annotation.Annotation;

public final class AnnotationSource implements KeyProvider {
   public final Annotation annotation;

   public AnnotationSource(Annotation annotation) {
      // The null check runs before assignment, and the field is final, so getAnnotation never
      // returns null.
      NullChecks.checkNotNullParameter(annotation, "annotation");
      this.annotation = annotation;
   }

   @Override
   public SourceFile getSource() {
      SourceFile NO_SOURCE_FILE = SourceFile.NO_SOURCE_FILE;
      NullChecks.checkNotNullExpressionValue(NO_SOURCE_FILE, "NO_SOURCE_FILE");
      return NO_SOURCE_FILE;
   }

   public final Annotation getAnnotation() {
      return this.annotation;
   }
}
