/*
 * Open list item type that adds nothing to BaseItem; subclasses extend it.
 */
package unnamed

open class BaseListItem : BaseItem()
