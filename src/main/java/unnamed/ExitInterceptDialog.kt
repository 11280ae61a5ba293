package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.velvavio.server.ctsgora.R

/**
 * Shown on back from the main tab: tells how much can still be cleaned ([show]'s size text). Stay
 * closes the dialog; exit closes the activity.
 */
class ExitInterceptDialog : DialogFragment() {

    private var sizeText: String = ""

    fun show(manager: FragmentManager, tag: String, sizeText: String) {
        this.sizeText = sizeText
        if (!isAdded) {
            show(manager, tag)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.dialog_exit_intercept, container, false)
        view.findViewById<TextView>(R.id.tv_exit_intercept_content)?.text =
            getString(R.string.exit_intercept_content, sizeText)
        view.findViewById<View>(R.id.btn_exit_intercept_stay)?.setOnClickListener {
            dismissAllowingStateLoss()
        }
        view.findViewById<View>(R.id.tv_exit_intercept_exit)?.setOnClickListener {
            dismissAllowingStateLoss()
            activity?.finish()
        }
        return view
    }
}
