/*
 * Wraps a Java Class for reflection-based type handling. getType2 returns the class, annotations
 * is an empty collection, and getType maps the class to a JVM primitive type by name.
 */
package unnamed;

import java.util.Collection;

public final class ReflectJavaClass extends TypeReference implements PrimitiveTypeElement {
    public final Class<?> reflectType;
    public final Collection<AnnotationElement> annotations;
    /**
     * Starts false and is never set by this class.
     */
    public boolean deprecated;

    public ReflectJavaClass(Class<?> reflectType) {
        super();
        Intrinsics.checkNotNullParameter(reflectType, "reflectType");
        this.reflectType = reflectType;
        this.annotations = (Collection) FallbackPackageQuery.emptyList();
    }

    @Override
    public Class<?> getType2() {
        return this.reflectType;
    }

    @Override
    public Collection<AnnotationElement> getAnnotations() {
        return this.annotations;
    }

    @Override
    public PrimitiveType getType() {
        PrimitiveType type;
        // void.class yields null; any other class is looked up by its name, so int.class is looked
        // up as "int".
        if (Intrinsics.areEqual(this.getType2(), void.class)) {
            type = null;
        } else {
            type = JvmPrimitiveType.get(this.getType2().getName()).getPrimitiveType();
        }

        return type;
    }

    @Override
    public boolean isDeprecated() {
        return this.deprecated;
    }
}
