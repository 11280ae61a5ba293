package unnamed;

import java.lang.reflect.Method;

/** Reflection over framework classes that the compile SDK may not expose. */
public final class ReflectUtils {

    /** The class, or null when there is none of that name. */
    public static Class<?> findClass(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    /** The (accessible) method, or null when the class has none of that signature. */
    public static Method findMethod(Class<?> cls, String name, Class<?>... parameterTypes) {
        try {
            Method method = cls.getDeclaredMethod(name, parameterTypes);
            method.setAccessible(true);
            return method;
        } catch (NoSuchMethodException e) {
            return null;
        }
    }

    /** Calls the method; a static method ignores the target (callers pass its class). */
    public static Object invoke(Method method, Object target, Object... args) throws Exception {
        Object receiver = java.lang.reflect.Modifier.isStatic(method.getModifiers()) ? null : target;
        return method.invoke(receiver, args);
    }
}
