/*
 * Describes a member for reflective calls: its name, modifiers, visibility, return type and
 * parameters. call takes positional arguments, while callBy takes arguments keyed by parameter and
 * can throw instantiation, invocation-target or illegal-call errors.
 */
package unnamed

import java.lang.reflect.InvocationTargetException

interface Invocable<out R> : AnnotatedMember {
    
    val name: String
    
    val isOpen: Boolean
    
    val isFinal: Boolean
    
    val isAbstract: Boolean
    
    val isSuspend: Boolean

    
    val visibility: VisibilityLevel
    
    val returnType: TypeInfo
    
    val parameters: List<ParameterInfo>
    
    val typeParameters: List<TypeParamInfo>

    
    fun call(vararg args: Any?): R
    
    @Throws(InstantiationException::class, InvocationTargetException::class, IllegalCallException::class)
    fun callBy(args: Map<ParameterInfo, Any?>): R
    
}
