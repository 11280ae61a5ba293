/*
 * Hosts the music timer screen by inflating its view binding lazily, resolving a BaseViewModel
 * through ViewModelLazy, and adding a MusicTimerFragment to the container.
 */
package com.b.w.mob.ui.musictimer

import android.annotation.SuppressLint
import androidx.lifecycle.ViewModelLazy
import com.tencent.mm.ui.core.BaseActivity
import com.tencent.mm.ui.core.BaseViewModel
import unnamed.ActivityMusicTimerBinding
import unnamed.MusicTimerFragment

class MusicTimerActivity : BaseActivity() {

    override fun activityAlias(): String {
        return "wod"
    }

    override fun trackEnable(): Boolean {
        return false
    }

    /**
     * The lambdas defer access to the store, factory and extras until the value is first read.
     */
    private val viewModelLazy = ViewModelLazy(BaseViewModel::class, { viewModelStore }, { defaultViewModelProviderFactory }, { defaultViewModelCreationExtras })
    override val viewModel: BaseViewModel get() {
        return viewModelLazy.value
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        // After recreation the restored fragment is already attached, and this check stops a
        // second copy being added.
        if (supportFragmentManager.findFragmentById(R.id.container) == null) {
            // This still commits after state has been saved, instead of throwing.
            supportFragmentManager.beginTransaction().add(R.id.container, MusicTimerFragment()).commitAllowingStateLoss()
        }
    }

    private val bindingLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ActivityMusicTimerBinding.inflate(layoutInflater) }
    override val binding: ActivityMusicTimerBinding get() {
        return bindingLazy.value
    }
}
