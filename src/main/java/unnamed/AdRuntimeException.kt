/*
 * Declares an open unchecked exception that other classes can extend. It takes no message or
 * cause.
 */
package unnamed

open class AdRuntimeException : RuntimeException()
