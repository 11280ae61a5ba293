/*
 * Shows a guide dialog whose image, text, button drawable and listeners come from a Builder that
 * setBuilder applies once the dialog is resumed. Showing and dismissing post true and false on the
 * key_has_show_main_guide_popup event. The button and close-icon handlers each set a flag before
 * they dismiss. onDismiss checks both flags, and when neither is set it invokes closeListener with
 * the activity's decor view.
 */
package unnamed

import android.content.DialogInterface
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.tencent.mm.ui.core.BaseActivity
import com.tencent.mm.ui.core.BaseDialog
import com.tencent.mm.ui.core.R
import com.tencent.mm.ui.core.action.ActionTrack

class MainGuideCommonDialog : BaseDialog<MainGuideDialogBinding>() {

    /**
     * Set by the confirm button before it dismisses, so onDismiss skips closeListener.
     */
    private var clicked = false

    companion object {
        private val PRIMARY_COLOR = Color.parseColor("#1882EF")
        private val ACCENT_COLOR = Color.parseColor("#F26236")

        fun getPrimaryColor(): Int {
            return PRIMARY_COLOR
        }

        fun getAccentColor(): Int {
            return ACCENT_COLOR
        }
    }

    var closeListener: ClickListener? = null
    var buttonListener: ClickListener? = null

    /**
     * Set by the close icon before it dismisses, for the same check in onDismiss.
     */
    private var closedByClose = false

    /**
     * A plain holder of settings. setBuilder reads it inside the resumed block, so edits made
     * before that block runs are still picked up.
     */
    class Builder(val context: BaseActivity) {
        var cornerRadius: Int = 0
        var backgroundColor: Int = PRIMARY_COLOR
        var title: CharSequence? = ""
        var message: String = ""
        var closeListener: ClickListener? = null
        var buttonListener: ClickListener? = null
    }

    override fun viewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): MainGuideDialogBinding {
        val binding = MainGuideDialogBinding.inflate(inflater, container, false)
        return binding
    }

    override fun initView() {

    }

    override fun dialogAlias(): String {
        return "home_function_guide"
    }

    override fun show(manager: FragmentManager, tag: String?) {
        super.show(manager, tag)
        EventBus.get("key_has_show_main_guide_popup", Boolean::class.java).postValue(true)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        EventBus.get("key_has_show_main_guide_popup", Boolean::class.java).postValue(false)
        // Dismissed by neither the button nor the close icon
        if (!clicked && !closedByClose) {
            closeListener?.onClick(
                requireActivity().window?.decorView
            )
        }
    }

    fun setBuilder(builder: Builder): MainGuideCommonDialog {

        // The block runs only once the lifecycle reaches RESUMED, so setBuilder can be chained
        // before show. The builder's fields are read at that time.
        lifecycleScope.launchWhenResumed {
            binding.ivMainGuideDialog.setImageResource(builder.cornerRadius)

            binding.tvMainGuideDialogDesc.text = builder.title

            val loadingDrawable = LoadingDrawable(requireContext()).apply {
                setDotSize(resources.getDimension(R.dimen.dp_3).toInt())
                setCircleColor(Color.parseColor("#4CFFFFFF"))
                setPaintColor(builder.backgroundColor)
                setCornerRadius(requireContext().resources.getDimension(R.dimen.dp_21))
            }

            binding.btnMainGuideDialog.apply {
                text = builder.message
                background = loadingDrawable
                // View has no such properties, so these two assignments set the dialog's own
                // listener fields.
                closeListener = builder.closeListener
                buttonListener = builder.buttonListener
                setOnClickListener {
                    onConfirmClick(this@MainGuideCommonDialog, it)
                }
            }

            binding.ivMainGuideDialogClose.setOnClickListener {
                onCloseClick(this@MainGuideCommonDialog, it)
            }

            loadingDrawable.start()

            // A dismissal by an outside touch sets neither flag, so onDismiss passes it on to
            // closeListener.
            setCanceledOnTouchOutside(true)
        }
        return this
    }

    private fun onConfirmClick(dialog: MainGuideCommonDialog, it: View) {
        // This must come before dismiss so that onDismiss sees the flag. buttonListener runs only
        // after dismiss has been called.
        clicked = true
        dialog.dismiss()
        dialog.buttonListener?.onClick(
            it
        )
    }

    private fun onCloseClick(dialog: MainGuideCommonDialog, it: View) {
        ActionTrack.trackClick("home_guide_close")
        dialog.closedByClose = true
        dialog.dismiss()
    }
}
