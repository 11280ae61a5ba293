/*
 * Describes a projected type with a position, a star-projection flag and refinement.
 */
package unnamed;

public interface TypeProjection extends ClassFileAttributes {
    ClassifierType getType();

    TypePosition getPosition();

    boolean isStarProjection();

    TypeProjection refine(TypeRefiner typeRefiner);
}
