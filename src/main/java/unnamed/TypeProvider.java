/*
 * Declares a type interface joining TypeBase and TypeScope that narrows getType to return
 * SimpleType. Its nested DefaultImpls class holds static versions of inherited default operations.
 * Each static method takes the implementing TypeProvider as $receiver and the value the operation
 * concerns as receiver. It checks its arguments with Intrinsics.checkNotNullParameter and forwards
 * them unchanged to the method of the same name in TypeScope.DefaultImpls, so the logic itself
 * sits there.
 */
package unnamed;

import java.util.List;

public interface TypeProvider extends TypeBase, TypeScope {

    /**
     * Redeclared from a super-interface with SimpleType as its return type, so every implementer
     * must return that type for a ReservedMarker.
     */
    @Override
    SimpleType getType(ReservedMarker $receiver);

    /**
     * Implementers without their own body for these operations can call these statics, passing
     * themselves as $receiver. Every method null-checks its receiver argument, reported under the
     * name "$receiver", while the TypeProvider $receiver parameter is never checked.
     */
    public final static class DefaultImpls {
        public static int getParametersCount(TypeProvider $receiver, TypeContainer receiver) {
            Intrinsics.checkNotNullParameter(receiver, "$receiver");
            return TypeScope.DefaultImpls.getParametersCount($receiver, receiver);
        }

        public static boolean isDenotableType(TypeProvider $receiver, ClassifierType2 receiver) {
            Intrinsics.checkNotNullParameter(receiver, "$receiver");
            return TypeScope.DefaultImpls.isDenotableType($receiver, receiver);
        }

        public static boolean isStubType(TypeProvider $receiver, ClassifierType2 receiver) {
            Intrinsics.checkNotNullParameter(receiver, "$receiver");
            return TypeScope.DefaultImpls.isStubType($receiver, receiver);
        }

        public static boolean isIntersectionType(TypeProvider $receiver, SimpleType receiver) {
            Intrinsics.checkNotNullParameter(receiver, "$receiver");
            return TypeScope.DefaultImpls.isIntersectionType($receiver, receiver);
        }

        public static boolean isNothingType(TypeProvider $receiver, SimpleType receiver) {
            Intrinsics.checkNotNullParameter(receiver, "$receiver");
            return TypeScope.DefaultImpls.isNothingType($receiver, receiver);
        }

        public static boolean isMarkedNullable(TypeProvider $receiver, SimpleType receiver) {
            Intrinsics.checkNotNullParameter(receiver, "$receiver");
            return TypeScope.DefaultImpls.isMarkedNullable($receiver, receiver);
        }

        public static TypeConstructor getTypeConstructor(TypeProvider $receiver, SimpleType receiver) {
            Intrinsics.checkNotNullParameter(receiver, "$receiver");
            return TypeScope.DefaultImpls.getTypeConstructor($receiver, receiver);
        }

        /**
         * index is forwarded without any range check here; bounds handling is left to
         * TypeScope.DefaultImpls.getTypeArgument.
         */
        public static ReservedMarker getTypeArgument(TypeProvider $receiver, TypeContainer receiver, int index) {
            Intrinsics.checkNotNullParameter(receiver, "$receiver");
            return TypeScope.DefaultImpls.getTypeArgument($receiver, receiver, index);
        }

        public static boolean isPrimitive(TypeProvider $receiver, SimpleType receiver) {
            Intrinsics.checkNotNullParameter(receiver, "$receiver");
            return TypeScope.DefaultImpls.isPrimitive($receiver, receiver);
        }

        public static boolean isCapturedType(TypeProvider $receiver, SimpleType receiver) {
            Intrinsics.checkNotNullParameter(receiver, "$receiver");
            return TypeScope.DefaultImpls.isCapturedType($receiver, receiver);
        }

        /**
         * This is the one method with two reference inputs, so both receiver and constructor are
         * checked before forwarding.
         */
        public static List<ClassifierType2> getParameters(TypeProvider $receiver, ClassifierType2 receiver, TypeConstructor constructor) {
            Intrinsics.checkNotNullParameter(receiver, "$receiver");
            Intrinsics.checkNotNullParameter(constructor, "constructor");
            return TypeScope.DefaultImpls.getParameters($receiver, receiver, constructor);
        }

        public static boolean isDynamic(TypeProvider $receiver, SimpleType receiver) {
            Intrinsics.checkNotNullParameter(receiver, "$receiver");
            return TypeScope.DefaultImpls.isDynamic($receiver, receiver);
        }

        public static ClassifierType2 asSimpleType(TypeProvider $receiver, SimpleType receiver) {
            Intrinsics.checkNotNullParameter(receiver, "$receiver");
            return TypeScope.DefaultImpls.asSimpleType($receiver, receiver);
        }

        public static ReservedMarker getArgumentAt(TypeProvider $receiver, ClassifierType2 receiver, int index) {
            Intrinsics.checkNotNullParameter(receiver, "$receiver");
            return TypeScope.DefaultImpls.getArgumentAt($receiver, receiver, index);
        }

        public static ClassifierType2 getUpperBound(TypeProvider $receiver, SimpleType receiver) {
            Intrinsics.checkNotNullParameter(receiver, "$receiver");
            return TypeScope.DefaultImpls.getUpperBound($receiver, receiver);
        }
    }
}
