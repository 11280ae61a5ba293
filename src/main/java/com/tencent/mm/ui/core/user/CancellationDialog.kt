/*
 * Shows a bottom-anchored confirmation dialog for account cancellation whose hint text carries a
 * tappable link that opens a web page. The disagree button only dismisses the dialog. The agree
 * button forwards to a CancellationListener: it uses the constructor argument if one was given,
 * and otherwise the host activity, which must then implement the interface.
 */
package com.tencent.mm.ui.core.user

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.tencent.mm.ui.core.BaseDialog
import com.tencent.mm.ui.core.R
import com.tencent.mm.ui.core.databinding.DialogCancellationBinding
import com.tencent.mm.ui.core.statusbar.StatusBarUtils
import com.tencent.mm.ui.core.view.ClickableColorSpan
import com.tencent.mm.ui.core.web.WebActivity

/**
 * 注销弹窗
 *
 */
class CancellationDialog(private val cancellationListener: CancellationListener? = null) :
    BaseDialog<DialogCancellationBinding>(), View.OnClickListener {

    override fun dialogAlias(): String = "cancellation"

    override fun getWindowGravity(): Int = Gravity.BOTTOM

    override fun viewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DialogCancellationBinding {
        return DialogCancellationBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        StatusBarUtils.setTranslucentStatus(requireActivity(), false)

        binding.btnCancellationDisagree.setOnClickListener(this)
        binding.btnCancellationAgree.setOnClickListener(this)

        // The span covers only the text between the first 《 and the first 》, brackets excluded, so
        // the resource string must contain both. For example, with 《 at index 4 and 》 at index 9,
        // the clickable range is 5 to 8.
        val clickText = SpannableString(getString(R.string.cancellation_hint))
        clickText.setSpan(object : ClickableColorSpan(Color.parseColor("#64A8FF")) {
            override fun onClick(widget: View) {
                WebActivity.start(
                    requireContext(),
                    "https://www.baidu.com"
                )
            }
        }, clickText.indexOf("《") + 1, clickText.indexOf("》"), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        // LinkMovementMethod is what lets the ClickableSpan receive taps. The transparent
        // highlight color stops the text view from painting a highlight over the link when it is
        // pressed.
        binding.tvCancellationHint.movementMethod = LinkMovementMethod.getInstance()
        binding.tvCancellationHint.highlightColor = Color.TRANSPARENT
        binding.tvCancellationHint.text = clickText
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_cancellation_disagree -> {
                // The state-loss variant lets the dismissal go through even if the host has
                // already saved its instance state.
                dismissAllowingStateLoss()
            }

            // Agreeing does not dismiss the dialog here; what follows is left to the listener.
            R.id.btn_cancellation_agree -> {
                (cancellationListener ?: requireActivity() as CancellationListener).onCancellation()
            }
        }
    }

    override fun trackEnable(): Boolean {
        return false
    }
}
