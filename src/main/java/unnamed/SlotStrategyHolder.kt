/*
 * Declares an open, empty subclass of BaseStrategy that other classes may extend.
 */
package unnamed

open class SlotStrategyHolder: BaseStrategy()
