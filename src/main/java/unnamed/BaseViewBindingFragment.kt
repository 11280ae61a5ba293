package unnamed

import androidx.viewbinding.ViewBinding

/** The clean screens' fragment base under a third name: a [BaseBindingFragment]. */
abstract class BaseViewBindingFragment<VB : ViewBinding> : BaseBindingFragment<VB>()
