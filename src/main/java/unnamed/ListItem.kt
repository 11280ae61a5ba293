/*
 * Row model for a multi-type list adapter: title rows report item type 1, other rows type 0, and
 * each row has a changeable enabled flag.
 */
package unnamed

import com.chad.library.adapter.base.entity.MultiItemEntity as TypedItem

class ListItem(
    val icon: Int,
    val content: String,
    val desc: String,
    val isTitle: Boolean,
    private val showDivider: Boolean = false
) :
    TypedItem {
    var enabled: Boolean = true
    override fun getItemType(): Int {
        return if (isTitle) 1 else 0
    }
}
