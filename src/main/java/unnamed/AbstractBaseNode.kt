/*
 * Declares an empty abstract class for subclasses to extend; it adds no members.
 */
package unnamed

abstract class AbstractBaseNode
