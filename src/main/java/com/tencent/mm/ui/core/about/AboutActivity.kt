/*
 * Shows an about screen with the app icon, name and version taken from AboutViewModel, plus two
 * agreement rows that open WebActivity with URLs read from Fridge. initView wires every listener,
 * and this activity itself handles the two agreement rows through onClick. Tapping the icon
 * repeatedly opens a dialog with the channel, free space and a ShowTimeStore value, which can be
 * copied to the clipboard.
 */
package com.tencent.mm.ui.core.about

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import com.bml.common.fridge.Fridge
import com.tencent.mm.ui.core.BaseActivity
import com.tencent.mm.ui.core.R
import com.tencent.mm.ui.core.databinding.ActivityAboutBinding
import com.tencent.mm.ui.core.statusbar.StatusBarUtils
import com.tencent.mm.ui.core.utils.AToastUtils
import com.tencent.mm.ui.core.utils.ContextGetter
import com.tencent.mm.ui.core.web.WebActivity
import unnamed.ConfigManager2
import unnamed.PlatformInfo
import unnamed.ShowTimeStore

@Suppress("SameParameterValue")
class AboutActivity: BaseActivity(), View.OnClickListener  {

    override fun activityAlias(): String {
        return "about"
    }

    override val viewModel by viewModels<AboutViewModel>()

    /**
     * Inflated once on first access; the synchronized lazy makes every caller get the same
     * binding.
     */
    override val binding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ActivityAboutBinding.inflate(layoutInflater)
    }

    override fun initView() {
        StatusBarUtils.setColor(this, Color.WHITE, true)
        // The cast needs the title's parent to be a ConstraintLayout; a top margin of the status
        // bar height keeps the title below the bar.
        val layoutParams = binding.titleAbout.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.setMargins(0, StatusBarUtils.getStatusBarHeight(this), 0, 0)
        binding.titleAbout.setWhiteMode()

        // Each view reads the flow's current value once, so later changes to these flows do not
        // reach the views.
        binding.ivAboutAppIcon.setImageDrawable(viewModel.iconFlow.value)
        binding.tvAboutAppName.text = viewModel.appNameFlow.value
        binding.tvAboutAppVersion.text = getString(R.string.about_app_version, viewModel.versionNameFlow.value)
        binding.vAboutUserAgreement.setOnClickListener(this)
        binding.vAboutPrivacyAgreement.setOnClickListener(this)

        // 多次点击图标后显示渠道等调试信息
        binding.ivAboutAppIcon.setOnClickListener {
            // The counter resets only when the dialog opens: from 0, the first eight taps raise it
            // to 8 and the ninth shows the dialog.
            if (testChannelCount>7) {
                testChannelCount=0
                val channel = "${ContextGetter.getChannel()}"
                ConfigManager2.getInstance().refresh()
                val space = PlatformInfo.getFreeSpace()
                ConfigManager2.getInstance().load()

                // Lines prefixed c, s and l hold channel, free space and show time; the copy
                // button copies this same text.
                val message = "c:$channel\ns:$space\nl:${ShowTimeStore.showTime()}"
                AlertDialog.Builder(this)
                    .setMessage(message)
                    .setNegativeButton("复制"){_,_->
                        copyMessage(message)
                    }
                    .create().show()
            } else {
                testChannelCount ++
            }
        }
    }

    /**
     * Puts the text on the clipboard as unlabeled plain text, then confirms with a toast.
     */
    private fun copyMessage(message:String){
        val cm = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clipData = ClipData.newPlainText(null, message)
        cm.setPrimaryClip(clipData)
        AToastUtils.show("复制成功")
    }

    /**
     * Builds the same text as the icon dialog and writes it to Logcat at debug level under tag
     * "devlog".
     */
    private fun logInfo() {
        val channel = "${ContextGetter.getChannel()}"
        ConfigManager2.getInstance().refresh()
        val space = PlatformInfo.getFreeSpace()
        ConfigManager2.getInstance().load()

        val message = "c:$channel\ns:$space\nl:${ShowTimeStore.showTime()}"
        Log.d("devlog","  message :"+message)
    }

    override fun onClick(v: View?) {
        // The clicked view is compared with each bound row; clicks on any other view do nothing.
        when(v){
            binding.vAboutUserAgreement->{
                val url = Fridge.get().getString("up_url", "")
                WebActivity.start(this, url )
            }
            binding.vAboutPrivacyAgreement->{
                val url = Fridge.get().getString("p_url", "")
                WebActivity.start(this, url )
            }
        }
    }
    /**
     * Kept per activity instance, so a recreated activity starts counting icon taps from zero
     * again.
     */
    var testChannelCount = 0
}
