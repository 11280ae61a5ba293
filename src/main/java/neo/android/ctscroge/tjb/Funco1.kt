/*
 * Shows a start fragment in the root container while an ad slot loads, then shows the loaded ad
 * or, on failure, swaps in the end fragment. Two collectors watch the view model's showDialog flag
 * and pendingItem, so whichever of the two becomes ready second triggers the action. Ad listener
 * callbacks write their results into pendingItem.
 */
package neo.android.ctscroge.tjb

import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import unnamed.AdErrorInfo
import unnamed.AdFailure
import unnamed.AdFlyweight
import unnamed.AdFlyweightListener
import unnamed.AdListener
import unnamed.AdSlotManager
import unnamed.AdSource
import unnamed.BaseActivity2
import unnamed.CleanupViewModel
import unnamed.FuncoBinding
import unnamed.PopupController

class Funco1: BaseActivity2<FuncoBinding, CleanupViewModel>(), AdListener, AdFlyweightListener {
    /**
     * Set only in onADFallOut; it stays null until an ad has loaded.
     */
    private var adFlyweight: AdFlyweight? = null

    override val binding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        FuncoBinding.inflate(layoutInflater)
    }

    override val viewModel by viewModels<CleanupViewModel>()

    /**
     * Lazy, so the intent extra and alias names are read on first use, after the activity has its
     * intent.
     */
    private val startFragment by lazy {
        StartFragment.newInstance(
            adSourceName().toString(),
            aliasName().toString(),
            intent.getStringExtra("o_app_name")
        )
    }

    private val adFragment by lazy {
        FunctionEndFragment.newInstance(
            adSourceName().toString(),
            aliasName().toString(),
        )
    }

    override fun activityAlias(): String {
        return aliasName() ?: ""
    }

    /**
     * The ad load starts before the start fragment is added, so a result can arrive while that
     * fragment is still on screen.
     */
    override fun initView() {
        super.initView()

        AdSlotManager.instance.loadAd(
            adSlotId(),
            listener = this,
            scope = lifecycleScope,
        )

        lifecycleScope.launchWhenCreated {
            viewModel.showDialog.collect {
                // If the ad is still loading, pendingItem is null and nothing happens; the
                // pendingItem collector acts once the ad arrives.
                if (it==true && viewModel.pendingItem.value!=null && viewModel.pendingItem.value !is AdFailure) {
                    adFlyweight?.show(this@Funco1, binding.flFuncoRoot, this@Funco1)
                } else if (it==true && viewModel.pendingItem.value is AdFailure) {
                    showAdFragment()
                }
            }
        }

        lifecycleScope.launchWhenCreated {
            viewModel.pendingItem.collect {
                // Mirrors the showDialog collector. For example, if showDialog became true first,
                // a later AdFailure here still leads to the end fragment.
                if (it != null &&
                    it !is AdFailure &&
                    viewModel.showDialog.value == true
                ) {
                    it.show(this@Funco1, binding.flFuncoRoot, this@Funco1)
                } else if (
                    it is AdFailure &&
                    viewModel.showDialog.value == true
                ) {
                    showAdFragment()
                }
            }
        }

        // State loss is allowed, so this commit does not throw if state was already saved.
        supportFragmentManager.beginTransaction()
            .add(com.velvavio.server.ctsgora.R.id.fl_funco_root, startFragment)
            .commitAllowingStateLoss()
    }

    private fun showAdFragment() {
        supportFragmentManager.beginTransaction()
            .replace(com.velvavio.server.ctsgora.R.id.fl_funco_root, adFragment)
            .commitAllowingStateLoss()
    }

    override fun onADFailed() {
        // Marks the load as failed, which leads to the end fragment once showDialog is true.
        viewModel.pendingItem.value = AdFailure()
    }

    override fun onADFallOut(adFlyweight: AdFlyweight) {
        this.adFlyweight = adFlyweight
        viewModel.pendingItem.value = adFlyweight
    }

    /**
     * Records the show for this source and alias, requests slot 1040 with a 315dp size, then moves
     * to the end fragment.
     */
    override fun onAdFlyweightShow() {
        PopupController.instance.recordShowTimes(
            AdSource.valueOf(adSourceName()!!),
            aliasName()!!
        )
        AdSlotManager.instance.loadAd(
            1040,
            resources.getDimension(com.tencent.mm.ui.core.R.dimen.dp_315).toInt()
        )
        showAdFragment()
    }

    override fun onAdFlyweightClose(
        uuid: String,
        adEventType: Int,
        ecpm: Int,
        adId: String,
        currentTimeMillis: Long,
        showTimeMillis: Long
    ) {

    }

    /**
     * Treated like a load failure, so the end fragment is shown once showDialog is true.
     */
    override fun onAdFlyweightShowFailure(adError: AdErrorInfo) {
        viewModel.pendingItem.value = AdFailure()
    }

    override fun onAdFlyweightClick() {

    }

    /**
     * The superclass is not called, so the back key has no effect on this screen.
     */
    override fun onBackPressed() {
        // do nothing
    }
}
