/*
 * Builds a signature string from the method name, its parameter type descriptors in parentheses,
 * and then the return type descriptor.
 */
package unnamed

import java.lang.reflect.Method

internal val Method.signature: String
    get() = name + parameterTypes.joinToString("", "(", ")") { it.descriptor } + returnType.descriptor

internal fun signatureOf(method: Method): String = method.signature
