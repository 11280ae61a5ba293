package unnamed

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity

/** BRVAH's adapter whose rows choose their layout by item type, under the feed's names. */
typealias MultiTypeAdapter<T, VH> = BaseMultiItemQuickAdapter<T, VH>

/** A row of a [MultiTypeAdapter] that names its own item type. */
typealias MultiTypeItem = MultiItemEntity
