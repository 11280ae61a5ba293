package unnamed

import androidx.viewbinding.ViewBinding
import com.tencent.mm.ui.core.BaseActivity
import com.tencent.mm.ui.core.BaseViewModel

/**
 * [BaseActivity] with typed binding and view model, for the out-of-app pages. The intent names
 * the scene ("o_scene", an [AdSource] name) and the page ("o_page_name"), the keys the pages'
 * fragments use.
 */
abstract class BaseActivity2<VB : ViewBinding, VM : BaseViewModel> : BaseActivity() {

    abstract override val binding: VB

    abstract override val viewModel: VM

    override fun initView() {}

    fun adSourceName(): String? = intent.getStringExtra("o_scene")

    fun aliasName(): String? = intent.getStringExtra("o_page_name")

    /** The page's full-screen ad: the interstitial slot. */
    open fun adSlotId(): Int = 1020
}
