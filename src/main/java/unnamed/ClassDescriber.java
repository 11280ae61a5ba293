package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * A class's description: its name, then its declared fields and methods, one per line.
 */
public class ClassDescriber {

    public static String describe(Class<?> clazz) {
        if (clazz == null) return "";
        StringBuilder sb = new StringBuilder(clazz.getName()).append('\n');
        for (Field field : clazz.getDeclaredFields()) {
            sb.append(field).append('\n');
        }
        for (Method method : clazz.getDeclaredMethods()) {
            sb.append(method).append('\n');
        }
        return sb.toString();
    }
}
