/*
 * Constant float value that reports the module's built-in float type and prints itself as source
 * text.
 */
package unnamed;

public final class FloatValue extends AnimatableValue2<Float> {
    public FloatValue(float value) {
        super(value);
    }

    @Override
    public KotlinType getType(ModuleDescriptor module) {
        Intrinsics.checkNotNullParameter(module, "module");
        KotlinType floatType = module.getBuiltIns().getFloatType();
        Intrinsics.checkNotNullExpressionValue(floatType, "module.builtIns.floatType");
        return floatType;
    }

    @Override
    public String toString() {
        // For a value of 2 this yields "2.0.toFloat()".
        return getValue().floatValue() + ".toFloat()";
    }
}
