/*
 * Shows a web page in a full-screen activity with a white title bar set just below the status bar.
 * The page itself lives in a WebFragment, created from the intent's URL and load mode and added to
 * the root layout in initView. The activity registers itself as that fragment's page listener, so
 * page titles and failed scheme jumps come back here to update the title bar or show a toast. Back
 * presses go to the fragment first.
 */
package com.tencent.mm.ui.core.web

import android.content.Context
import android.content.Intent
import android.graphics.Color
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import com.tencent.mm.ui.core.BaseActivity
import com.tencent.mm.ui.core.BaseViewModel
import com.tencent.mm.ui.core.R
import com.tencent.mm.ui.core.databinding.ActivityWebBinding
import com.tencent.mm.ui.core.statusbar.StatusBarUtils
import com.tencent.mm.ui.core.utils.AToastUtils
import unnamed.Logger2

class WebActivity : BaseActivity(), WebPageListener {

    companion object {

        @JvmStatic
        fun start(context: Context, url: String) {
            Intent(context, WebActivity::class.java).run {
                putExtra("web_url", url)
                context.startActivity(this)
            }
        }
    }

    private var webFragment: WebFragment? = null

    override val binding: ActivityWebBinding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ActivityWebBinding.inflate(layoutInflater)
    }

    override val viewModel: BaseViewModel by viewModels()

    override fun initView() {

        // A top margin equal to the status bar height keeps the title bar from sitting under the
        // status bar.
        val params = binding.webTitle.layoutParams as ConstraintLayout.LayoutParams
        params.setMargins(0, StatusBarUtils.getStatusBarHeight(this), 0, 0)

        StatusBarUtils.setColor(this, Color.WHITE, true)
        binding.webTitle.setWhiteMode()

        // A missing URL extra becomes an empty string. The listener must be set before the page
        // starts so early callbacks are not lost.
        webFragment = WebFragment.create(intent.getStringExtra("web_url") ?: "", intent.getIntExtra("web_load_model", 0)).also {
            it.setWebPageListener(this)
        }

        // commitAllowingStateLoss lets the add go through even if the activity state has already
        // been saved.
        supportFragmentManager.beginTransaction()
            .add(R.id.cl_web_activity_root, webFragment!!)
            .commitAllowingStateLoss()

        Logger2.d("aaaaa${binding.webTitle.background}")
    }

    override fun activityAlias(): String = "web"

    override fun onBackPressed() {
        // The fragment returns true when it handled back itself. False, or null when no fragment
        // exists, falls through to the normal finish behaviour.
        if (webFragment?.onBackPressed() != true) {
            super.onBackPressed()
        }
    }

    override fun trackEnable(): Boolean {
        return false
    }

    override fun onWebPageStarted(url: String?) {

    }

    override fun onWebPageFinished(url: String?) {

    }

    override fun onWebPageReceivedTitle(title: String?) {
        // Titles reach here only while the fragment is resumed.
        binding.webTitle.setTitle(title)
    }

    override fun onSchemaError(e: Exception) {
        AToastUtils.show("跳转失败")
    }
}
