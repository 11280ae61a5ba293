/*
 * Hook for adjusting a type computed for a class id. The nested Identity singleton rejects null
 * arguments and returns the given type unchanged.
 */
package unnamed;

public interface ComputedTypeEnhancer {
    KotlinType computeType(ClassId classId, KotlinType computedType);

    final class Identity implements ComputedTypeEnhancer {
        public static final ComputedTypeEnhancer.Identity INSTANCE = new ComputedTypeEnhancer.Identity();

        @Override
        public KotlinType computeType(ClassId classId, KotlinType computedType) {
            Intrinsics.checkNotNullParameter(classId, "classId");
            Intrinsics.checkNotNullParameter(computedType, "computedType");
            return computedType;
        }
    }

}
