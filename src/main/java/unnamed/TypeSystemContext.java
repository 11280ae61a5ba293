/*
 * Declares type-system queries over SimpleType and TypeConstructor, extending TypeScope and
 * narrowing its getType to return SimpleType. DefaultImpls holds a static helper that takes the
 * context as an explicit argument, so implementations can share its logic.
 */
package unnamed;

public interface TypeSystemContext extends TypeScope {
    boolean isSubtypeOf(SimpleType type, PackageName captured);

    @Override
    SimpleType getType(ReservedMarker type);

    SimpleType getDefaultType(ClassifierDescriptor type);

    SimpleType unwrapFlexible(SimpleType type);

    boolean isIntersection(TypeConstructor type);

    SimpleType refineType(SimpleType type);

    boolean isStarProjection(TypeConstructor type);

    TypeProjection asTypeProjection(TypeConstructor type);

    CapturedType captureFromArgument(TypeConstructor type);

    CapturedType asCapturedType(TypeConstructor type);

    final class DefaultImpls {
        // Replaces the type by its expanded abbreviation when one is available.
        public static SimpleType expandType(TypeSystemContext context, SimpleType type) {
            ClassifierType2 c = context.getAbbreviation(type);
            if (c == null) {
                return type;
            }
            // Expansion is requested with the flag set to true. Either a missing abbreviation or a
            // null expansion falls back to the input, so the method returns null only when type
            // itself is null.
            ClassifierType2 result = context.expandAbbreviation(c, true);
            if (result == null) {
                return type;
            }
            return result;
        }
    }
}
