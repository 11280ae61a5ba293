/*
 * Abstract class with no members, usable only as a type or superclass.
 */
package unnamed

abstract class Placeholder6
