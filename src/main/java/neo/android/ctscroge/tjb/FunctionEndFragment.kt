/*
 * Shows an end-of-task screen: it requests an ad for slot 1040 sized to the dp_315 dimension,
 * fills two text views with spans that CleanupViewModel builds from the page name, and runs a
 * countdown on the close button. The view model belongs to the hosting activity, not to this
 * fragment. When the ad loader calls onADFallOut, the ad container is made visible and the ad is
 * drawn into it. Tapping the close button finishes the whole activity.
 */
package neo.android.ctscroge.tjb

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.tencent.mm.ui.core.BaseFragment
import com.tencent.mm.ui.core.R
import com.tencent.mm.ui.core.utils.visible
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.AdFlyweight
import unnamed.AdListener
import unnamed.AdSlotManager
import unnamed.CleanupViewModel
import unnamed.FunctionEndBinding

class FunctionEndFragment : BaseFragment<FunctionEndBinding>(), AdListener {

    companion object {
        /**
         * Puts the scene and the page name into the arguments bundle, so the values survive when
         * the system recreates the fragment.
         */
        fun newInstance(scene: String, pageName: String): FunctionEndFragment {
            return FunctionEndFragment().apply {
                arguments = Bundle().apply {
                    putString("o_scene", scene)
                    putString("o_page_name", pageName)
                }
            }
        }
    }

    private val viewModel: CleanupViewModel by activityViewModels<CleanupViewModel>()

    /**
     * Lazy, so the arguments are read on first use in initView; the value is null if the fragment
     * was created without newInstance.
     */
    private val pageName by lazy {
        arguments?.getString("o_page_name")
    }


    override fun viewBinding(inflater: LayoutInflater, container: ViewGroup?): FunctionEndBinding {
        return FunctionEndBinding.inflate(inflater, container, false)
    }

    override fun fragmentAlias(): String {
        return "function_end"
    }

    override fun initView() {

        // The ad request starts before the texts are bound; its result comes back through this
        // fragment's AdListener callbacks.
        AdSlotManager.instance.loadAd(1040,
            resources.getDimension(R.dimen.dp_315).toInt(),
            listener = this,
            scope = lifecycleScope)

        binding.apply {
            resultText.text = viewModel.buildResultSpan(pageName)
            chargeText.text = viewModel.buildChargeSpan(pageName)
            // Finishes the hosting activity, not only this fragment.
            countdownButton.setOnClickListener {
                requireActivity().finish()
            }
        }

        // Count down from 3 before the close button becomes usable
        lifecycleScope.launch {
            // Shows 3, 2, 1 and 0 for one second each, so about four seconds after initView the
            // button reads "x" and is enabled.
            for (i in 3 downTo 0) {
                binding.countdownButton.text = "$i"
                delay(1000L)
            }
            binding.countdownButton.text = "x"
            binding.countdownButton.isEnabled = true
        }


    }

    override fun onADFailed() {

    }

    override fun onADFallOut(adFlyweight: AdFlyweight) {
        // The container is revealed only once an ad has arrived.
        binding.adRoot.visible()
        adFlyweight.show(requireActivity(), binding.adRoot, null)

    }
}
