package unnamed

import android.graphics.Color
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewbinding.ViewBinding

abstract class BaseResultFragment<VB : ViewBinding> : BaseBindingFragment<VB>() {

    var titleTipsView: TextView? = null
    var finishTipsView: TextView? = null
    var container: ViewGroup? = null
    /** The finish page hands these on: the feature page that opened it and its transaction type. */
    var prePage: Int = 0
    var transactionType: Int = 0
    /**
     * The views are created before the argument texts are set. A missing argument sets that text
     * to null.
     */
    override fun initView() {
        titleTipsView = createTitleTipsView()
        finishTipsView = createFinishTipsView()
        container = createContainer()
        titleTipsView?.text = arguments?.getString("extra_result_title_tips")
        finishTipsView?.text = arguments?.getString("extra_result_finish_tips")
        onResultShown()
    }

    fun onResultShown() {

    }

    open fun resultType(): Int = -1

    /**
     * This is not open, so it is always false.
     */
    fun isCustomResult(): Boolean = false

    open fun isResultEnabled(): Boolean = true

    /** A cancelable result hides the finish page's title bar. */
    open fun isCancelable(): Boolean = false

    /** Whether the finish page's title bar turns white for this result. */
    open fun shouldShowTips(): Boolean = false

    open fun getLayoutStatusBarColor(): Int = Color.TRANSPARENT

    abstract fun createTitleTipsView(): TextView?

    abstract fun createFinishTipsView(): TextView?

    abstract fun createContainer(): ViewGroup?

}
