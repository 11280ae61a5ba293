/*
 * Open subclass of JobImpl that adds nothing, so other classes can extend it.
 */
package unnamed

open class DefaultJob : JobImpl()
