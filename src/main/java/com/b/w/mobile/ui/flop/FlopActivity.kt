/*
 * Activity that hosts a single FlopFragment under a translucent status bar. initView pushes the
 * toolbar below the status bar, hides its title and adds the fragment only when the container is
 * empty.
 */
package com.b.w.mobile.ui.flop

import android.widget.FrameLayout
import androidx.lifecycle.ViewModelLazy
import com.tencent.mm.ui.core.BaseActivity
import com.tencent.mm.ui.core.BaseViewModel
import com.tencent.mm.ui.core.statusbar.StatusBarUtils
import unnamed.FlopActivityBinding
import unnamed.FlopFragment

class FlopActivity : BaseActivity() {
    override val viewModel: BaseViewModel by ViewModelLazy(BaseViewModel::class, storeProducer = { viewModelStore }, factoryProducer = { defaultViewModelProviderFactory }, extrasProducer = { defaultViewModelCreationExtras })
    override val binding: FlopActivityBinding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { FlopActivityBinding.inflate(layoutInflater) }

    override fun activityAlias(): String {
        return "flop"
    }

    override fun initView() {
        StatusBarUtils.setTranslucentStatus(this, false)
        // The cast needs the toolbar's parent to be a FrameLayout, or it throws
        // ClassCastException.
        val params = binding.toolbar.layoutParams as FrameLayout.LayoutParams
        params.setMargins(0, StatusBarUtils.getStatusBarHeight(this), 0, 0)
        binding.toolbar.hideTitle()
        val navHostFragment = FlopFragment()
        // After the activity is recreated, the fragment manager restores the old fragment itself,
        // so this check keeps a second FlopFragment from being stacked. commitAllowingStateLoss
        // lets the commit go ahead even after state has been saved.
        if (supportFragmentManager.findFragmentById(R.id.container) == null) {
            supportFragmentManager.beginTransaction().add(R.id.container, navHostFragment).commitAllowingStateLoss()
        }
    }
}
