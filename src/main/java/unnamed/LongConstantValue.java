/*
 * Wraps a long constant, prints it in Kotlin source form such as 5.toLong(), and gives the
 * module's built-in Long type as its type.
 */
package unnamed;

public final class LongConstantValue extends ConstantValue<Long> {

    public LongConstantValue(long value) {
        super(value);
    }

    @Override
    public String toString() {
        return getValue().longValue() + ".toLong()";
    }

    @Override
    public KotlinType getType(ModuleDescriptor module) {
        Intrinsics.checkNotNullParameter(module, "module");
        KotlinType longType = module.getBuiltIns().getLongType();
        Intrinsics.checkNotNullExpressionValue(longType, "module.builtIns.longType");
        return longType;
    }
}
