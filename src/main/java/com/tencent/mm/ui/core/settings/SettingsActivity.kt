/*
 * Hosts the settings screen: the binding and a BaseViewModel are created lazily on first access,
 * and initView styles the status bar and title and puts a SettingFragment into fl_setting_root.
 */
package com.tencent.mm.ui.core.settings

import android.graphics.Color
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelLazy
import com.tencent.mm.ui.core.BaseActivity
import com.tencent.mm.ui.core.BaseViewModel
import com.tencent.mm.ui.core.R
import com.tencent.mm.ui.core.databinding.ActivitySettingsBinding
import com.tencent.mm.ui.core.statusbar.StatusBarUtils

class SettingsActivity : BaseActivity() {

    companion object {
        const val DEFAULT_STATE = 0
    }

    private val viewModelLazy = ViewModelLazy(BaseViewModel::class, { viewModelStore }, {
        defaultViewModelProviderFactory
    }, { defaultViewModelCreationExtras })

    /**
     * Inflated only once, even if first read from two threads.
     */
    private val bindingLazy by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { ActivitySettingsBinding.inflate(layoutInflater) }

    override val binding
        get() = bindingLazy

    override val viewModel: BaseViewModel
        get() = viewModelLazy.value

    override fun activityAlias(): String {
        return "settings"
    }

    override fun initView() {
        // The title's top margin is set to the status bar height so the title sits below the bar.
        StatusBarUtils.setColor(this, Color.WHITE, true)
        (binding.titleSettings.layoutParams as LinearLayout.LayoutParams).setMargins(0,
            StatusBarUtils.getStatusBarHeight(this), 0, 0)
        binding.titleSettings.setWhiteMode()
        // Skipped when a fragment was restored after recreation, so no duplicate is added.
        if (supportFragmentManager.findFragmentById(R.id.fl_setting_root) == null) {
            supportFragmentManager.beginTransaction().add(R.id.fl_setting_root, SettingFragment(), "SettingFragment")
                .commitAllowingStateLoss()
        }
    }
}
