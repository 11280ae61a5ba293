/*
 * Declares an Error subclass that only passes its message to the superclass.
 */
package unnamed

class MessageError(message: String) : Error(message)
