package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.velvavio.server.ctsgora.R
import com.tencent.mm.ui.core.R as CoreR

/**
 * The user agreement and privacy policy consent shown on first launch. It cannot be dismissed by
 * back or outside taps: agreeing calls [AgreementListener.startLaunch]; rejecting shows the
 * [AgreementArrestDialog], where refusing again calls [AgreementListener.onAgreementRejected].
 */
class AgreementDialog : DialogFragment() {

    private var listener: AgreementListener? = null

    fun setListener(listener: AgreementListener) {
        this.listener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCancelable = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.dialog_agreement, container, false)
        view.findViewById<TextView>(R.id.tv_agreement_content)?.text = getString(
            R.string.agreement_content,
            getString(CoreR.string.about_user_agreement),
            getString(CoreR.string.about_privacy_agreement)
        )
        view.findViewById<View>(R.id.btn_agreement_agree)?.setOnClickListener {
            dismissAllowingStateLoss()
            listener?.startLaunch()
        }
        // Refusing first shows the retention dialog: agreeing there starts the launch as here,
        // refusing again rejects.
        view.findViewById<View>(R.id.tv_agreement_reject)?.setOnClickListener {
            AgreementArrestDialog().apply {
                listener = object : AgreementArrestListener {
                    override fun onAgree() {
                        this@AgreementDialog.dismissAllowingStateLoss()
                        this@AgreementDialog.listener?.startLaunch()
                    }

                    override fun onDisagree() {
                        this@AgreementDialog.listener?.onAgreementRejected()
                    }
                }
            }.show(parentFragmentManager, "agreementArrestDialog")
        }
        return view
    }
}
