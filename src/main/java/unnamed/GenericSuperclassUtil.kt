/*
 * Reads the actual type arguments that a class passes to its direct generic superclass. For
 * example, a class extending Base<String> yields [String].
 */
package unnamed

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * @desc 泛型超类工具类
 */
object GenericSuperclassUtil {
    /**
     * 获取类的泛型参数
     */
    fun getSuperclassTypeArguments(clazz: Class<*>): Array<Type> {
        //getGenericSuperclass 获取clazz带直接超类所带的泛型,这个方法必须被泛型子类所调用，返回的就是泛型子类带的泛型类型
        val genericSuperclass: Type? = clazz.genericSuperclass
        var parameterizedType: ParameterizedType? = null
        if (genericSuperclass is ParameterizedType) {
            parameterizedType = genericSuperclass
        }
        // A superclass that is not parameterized, such as Object or a raw type, leaves this null
        // and ends in the exception.
        if (parameterizedType == null) {
            throw RuntimeException("Missing type parameter.")
        } else {
            val superclass = parameterizedType.actualTypeArguments
            return superclass
        }
    }
}
