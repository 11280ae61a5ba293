/*
 * Full-screen, undimmed, always cancelable loading dialog that plays an animated raw resource in
 * an ImageView using Coil. The decoder is chosen by API level when the view is initialised.
 */
package com.tencent.mm.ui.core.dialog.loading

import android.os.Build
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.FragmentManager
import coil.ImageLoader
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder
import coil.request.ImageRequest
import com.tencent.mm.ui.core.BaseDialog
import com.tencent.mm.ui.core.R
import com.tencent.mm.ui.core.databinding.DialogWechatLoadingBinding

/**
 * 加载中弹框
 *
 */
class WechatLoadingDialog : BaseDialog<DialogWechatLoadingBinding>() {

  override fun viewBinding(inflater: LayoutInflater, container: ViewGroup?) =
      DialogWechatLoadingBinding.inflate(inflater, container, false)

  override fun dialogAlias(): String {
    return "loading"
  }

  override fun getDimAmount(): Float {
    return 0f
  }

  override fun getWindowWidth(): Int {
    return WindowManager.LayoutParams.MATCH_PARENT
  }

  override fun getWindowHeight(): Int {
    return WindowManager.LayoutParams.MATCH_PARENT
  }

  override fun initView() {
    setCanceledOnTouchOutside(false)
    setCancelable(true)
    // A fresh ImageLoader is built for each initView call.
    requireContext().let { context ->
      val imageLoader = ImageLoader.Builder(context)
          .components {
            // From API 28 the platform ImageDecoder-based decoder handles the animation; older
            // devices fall back to GifDecoder.
            if (Build.VERSION.SDK_INT >= 28) {
              add(ImageDecoderDecoder.Factory())
            } else {
              add(GifDecoder.Factory())
            }
          }
          .build()
      val request = ImageRequest.Builder(binding.ivWechatLoadingHint.context)
          .data(R.raw.wechat_loading)
          .target(binding.ivWechatLoadingHint)
          .build()

      // enqueue loads asynchronously and sets the decoded image on the target view when ready.
      imageLoader.enqueue(request)
    }
  }

  override fun show(manager: FragmentManager, tag: String?) {
    try {
      // 先移除再显示
      manager.beginTransaction().remove(this).commit()
      // Same remove-then-show pattern as the other loading dialogs, but a failure here prints its
      // stack trace instead of being dropped silently.
      super.show(manager, tag)
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }

  override fun trackEnable() = false
}
