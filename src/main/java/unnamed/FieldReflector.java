package unnamed;

import java.lang.reflect.Field;

/**
 * Reads an object's fields by name, private ones and those of superclasses included, for the
 * gatherers. A missing field or a null object gives a reflector holding null, so a chain of
 * field(...) calls never throws.
 */
public class FieldReflector {

    public final Object value;

    private FieldReflector(Object value) {
        this.value = value;
    }

    public static FieldReflector of(Object target) {
        return new FieldReflector(target);
    }

    public FieldReflector field(String name) {
        if (value == null) return new FieldReflector(null);
        for (Class<?> c = value.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(name);
                field.setAccessible(true);
                return new FieldReflector(field.get(value));
            } catch (NoSuchFieldException ignored) {
            } catch (ReflectiveOperationException | RuntimeException e) {
                break;
            }
        }
        return new FieldReflector(null);
    }

    public FieldReflector getField(String name) {
        return field(name);
    }

    @SuppressWarnings("unchecked")
    public <T> T getValue() {
        return (T) value;
    }

    /**
     * The value as type, or null when it is not one.
     */
    public <T> T as(Class<T> type) {
        return type.isInstance(value) ? type.cast(value) : null;
    }
}
