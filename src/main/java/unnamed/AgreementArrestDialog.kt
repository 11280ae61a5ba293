/*
 * Shows an agreement dialog that can't be cancelled, with two buttons that each log a click and
 * report to an optional listener. Agree also disables itself and dismisses the dialog. Disagree
 * leaves the dialog open, so the listener decides what happens next.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.tencent.mm.ui.core.BaseDialog
import com.tencent.mm.ui.core.action.ActionTrack
import com.tencent.mm.ui.core.utils.toPx

class AgreementArrestDialog : BaseDialog<AgreementArrestBinding>(), View.OnClickListener {

    override fun viewBinding(inflater: LayoutInflater, container: ViewGroup?): AgreementArrestBinding {
        return AgreementArrestBinding.inflate(inflater, container, false)
    }

    override fun dialogAlias(): String {
        return "agreement_arrest_dialog"
    }

    /**
     * Screen width less 46 converted by toPx; for example, if toPx gives 138 on a 1080 px screen,
     * the width is 942 px.
     */
    override fun getWindowWidth(): Int =
        (requireContext().getScreenWidth() - 46f.toPx(requireContext())).toInt()

    override fun initView() {
        // Neither an outside touch nor back closes the dialog; only the agree path dismisses it.
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        binding.agreeButton.setOnClickListener(this)
        binding.disagreeButton.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        if (v == binding.agreeButton) {
            // Turning clicks off first stops a quick second tap from calling onAgree again before
            // the dismiss takes effect.
            v.isClickable = false
            ActionTrack.trackClick("arrest_agree_agreement")
            this.listener?.onAgree()
            dismissAllowingStateLoss()
            return
        }
        if (v == binding.disagreeButton) {
            ActionTrack.trackClick("arrest_disagree_agreement")
            this.listener?.onDisagree()
        }
    }

    var listener: AgreementArrestListener? = null
}
