/*
 * Compact, wrap-width loading dialog that shows a hint text and is cancelable unless built with
 * false. The hint may be set before or after showing: it is stored, applied in initView, and
 * applied again once the dialog is resumed.
 */
package com.tencent.mm.ui.core.dialog.loading

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.tencent.mm.ui.core.BaseDialog
import com.tencent.mm.ui.core.R
import com.tencent.mm.ui.core.databinding.DialogLoadingBinding
import com.tencent.mm.ui.core.utils.ContextGetter

/**
 * 加载中弹框
 *
 */
class LoadingDialog(private val cancelable: Boolean = true) : BaseDialog<DialogLoadingBinding>() {

  /**
   * Read from resources when the dialog object is constructed.
   */
  private var defaultHintText: String = ContextGetter.get().getString(R.string.loading_hint)

  private var hintText: String = defaultHintText

  override fun getDimAmount(): Float {
    return 0f
  }

  override fun viewBinding(inflater: LayoutInflater, container: ViewGroup?) =
      DialogLoadingBinding.inflate(inflater, container, false)

  override fun dialogAlias(): String {
    return "loading"
  }

  override fun getWindowWidth(): Int {
    return WindowManager.LayoutParams.WRAP_CONTENT
  }

  override fun getWindowHeight(): Int {
    // Fixed height from dp_72, converted to pixels and truncated by toInt.
    return resources.getDimension(R.dimen.dp_72).toInt()
  }

  override fun initView() {
    setCanceledOnTouchOutside(false)
    setCancelable(cancelable)
    binding.tvLoadingHint.text = hintText
  }

  fun setHintText(hintText: String) {
    // An empty string falls back to the default hint.
    this.hintText = if (hintText.isEmpty()) defaultHintText else hintText
    // Deferred until the dialog is resumed, when binding has been inflated.
    lifecycleScope.launchWhenResumed {
      binding.tvLoadingHint.text = this@LoadingDialog.hintText
    }
  }

  override fun show(manager: FragmentManager, tag: String?) {
    // Removes any earlier attachment of this instance before showing; exceptions are swallowed, so
    // a failed show does nothing visible.
    try {
      // 先移除再显示
      manager.beginTransaction().remove(this).commit()
      super.show(manager, tag)
    } catch (e: Exception) {}
  }

  override fun trackEnable() = false
}
