/*
 * IllegalStateException subtype that carries only a nullable message.
 */
package unnamed

class InvalidStateException(message: String?) : IllegalStateException(message)
