/*
 * Declares an abstract base that extends EventContext and implements AdCallback, adding no members
 * of its own.
 */
package unnamed

abstract class AbstractAdBase : EventContext(), AdCallback
