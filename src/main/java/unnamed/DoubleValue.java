package unnamed;

public final class DoubleValue extends AnimatableValue2<Double> {

    public DoubleValue(double d) {
        super(Double.valueOf(d));
    }

    @Override
    public String toString() {
        return Double.toString(((Number) getValue()).doubleValue()) + ".toDouble()";
    }

    @Override
    public KotlinType getType(ModuleDescriptor module) {
        // A null module fails here before any lookup.
        Intrinsics.checkNotNullParameter(module, "module");
        KotlinType doubleType = module.getBuiltIns().getDoubleType();
        Intrinsics.checkNotNullExpressionValue(doubleType, "module.builtIns.doubleType");
        return doubleType;
    }
}
