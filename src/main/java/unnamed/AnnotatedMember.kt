package unnamed

import java.lang.annotation.Annotation

/**
 * Entity that exposes the annotations it carries.
 */
interface AnnotatedMember {
  /**
   * Holds java.lang.annotation.Annotation instances, not Kotlin's Annotation type.
   */
  val annotations: List<Annotation>
}
