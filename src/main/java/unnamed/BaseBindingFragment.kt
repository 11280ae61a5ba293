package unnamed

import androidx.viewbinding.ViewBinding

/** The clean screens' fragment base under another name: a [ViewBindingFragment]. */
abstract class BaseBindingFragment<VB : ViewBinding> : ViewBindingFragment<VB>()
