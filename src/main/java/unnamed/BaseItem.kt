package unnamed

/** The base of a list item ([BaseListItem]); it holds nothing of its own. */
open class BaseItem
