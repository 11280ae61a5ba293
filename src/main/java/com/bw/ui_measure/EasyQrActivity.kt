/*
 * QR scanner screen built on QrBaseActivity. It hands the base class its layout's preview view and
 * toolbar. When a decode result arrives, it logs the result, waits one second, copies the decoded
 * text to the clipboard and closes the activity.
 */
package com.bw.ui_measure

import android.view.View
import androidx.camera.view.PreviewView
import androidx.lifecycle.ViewModelLazy
import com.tencent.mm.ui.core.BaseViewModel
import com.tencent.mm.ui.core.redpack.logs
import com.tencent.mm.ui.core.utils.SysUtils
import unnamed.DecodeResult
import unnamed.EasyQrActivityBinding
import unnamed.QrBaseActivity
import unnamed.logs3

class EasyQrActivity : QrBaseActivity() {
    companion object {
        /**
         * 将文本复制到剪贴板并关闭指定的Activity
         * @param activity 需要关闭的Activity实例
         * @param text 需要复制的文本内容
         */
        private fun copyToClipboardAndFinish(activity: EasyQrActivity, text: String) {
            SysUtils.copyClipboard(activity, text)
            activity.finish()
        }
    }

    override val binding: EasyQrActivityBinding by lazy { EasyQrActivityBinding.inflate(layoutInflater) }
    override val viewModel: BaseViewModel by ViewModelLazy(BaseViewModel::class, storeProducer = { viewModelStore }, factoryProducer = { defaultViewModelProviderFactory }, extrasProducer = { defaultViewModelCreationExtras })

    /**
     * Gives the base class the layout's CameraX PreviewView.
     */
    override val previewView: PreviewView
        get() = binding.previewView

    /**
     * The base class receives the toolbar as the result anchor view.
     */
    override val resultAnchorView: View?
        get() = binding.toolbar

    override fun activityAlias(): String {
        return "easy_qr"
    }

    override fun initView() {
    }

    override fun onScanResult(result: DecodeResult): Boolean {
        " 二维码扫描结果：$result".logs()
        // Inside apply, this is the decoded String, so the lambda below names the activity with a
        // labeled this.
        result.text().apply {
            "扫描结果：$this".logs3()
            // Posting through the toolbar delays the copy and finish by 1000 ms on the main
            // thread.
            binding.toolbar.postDelayed({
                copyToClipboardAndFinish(this@EasyQrActivity, this)
            }, 1000)
        }
        return true
    }
}
