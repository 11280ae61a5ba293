/*
 * Full-screen, undimmed loading dialog whose progress bar is advanced by a main-looper handler
 * between onResume and onPause. Once the bar wraps past 100, the dialog becomes cancelable even if
 * it was built with cancelable false.
 */
package com.tencent.mm.ui.core.dialog.loading

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.FragmentManager
import com.tencent.mm.ui.core.BaseDialog
import com.tencent.mm.ui.core.databinding.DialogAdLoadingBinding

/**
 * 加载中弹框
 *
 */
class AdLoadingDialog(private val cancelable: Boolean = false) :
    BaseDialog<DialogAdLoadingBinding>() {
  private val progressHandler: AdLoadingProgressHandler by lazy {
    AdLoadingProgressHandler()
  }

  override fun getDimAmount(): Float {
    return 0f
  }

  override fun viewBinding(inflater: LayoutInflater, container: ViewGroup?) =
      DialogAdLoadingBinding.inflate(inflater, container, false)

  override fun dialogAlias(): String {
    return "loading"
  }

  override fun getWindowWidth(): Int {
    return WindowManager.LayoutParams.MATCH_PARENT
  }

  override fun getWindowHeight(): Int {
    return WindowManager.LayoutParams.MATCH_PARENT
  }

  override fun initView() {
    setCanceledOnTouchOutside(false)
    setCancelable(cancelable)
  }

  override fun onPause() {
    super.onPause()
    // Drops queued ticks so the loop stops while paused; onResume restarts it from the current
    // progress.
    progressHandler.removeMessages(1)
  }

  override fun onResume() {
    super.onResume()
    progressHandler.sendEmptyMessage(1)
  }

  override fun show(manager: FragmentManager, tag: String?) {
    try {
      // 先移除再显示
      manager.beginTransaction().remove(this).commit()
      super.show(manager, tag)
    } catch (e: Exception) {}
  }

  override fun trackEnable() = false

  inner class AdLoadingProgressHandler : Handler(Looper.getMainLooper()) {
    override fun handleMessage(msg: Message) {
      // Each tick adds 1 and reschedules in 30 ms, so starting at 0 the bar reaches 100 after
      // about 3 s, and the next tick resets it to 0 and enables cancelling.
      if (binding.progressCommonProgressRpBottom.progress < 100) {
        binding.progressCommonProgressRpBottom.progress += 1
      } else {
        binding.progressCommonProgressRpBottom.progress = 0
        setCanceledOnTouchOutside(true)
        setCancelable(true)
      }
      // Every message, whatever its what, re-queues what 1, which is the code onPause removes.
      sendEmptyMessageDelayed(1, 30L)
    }
  }
}
