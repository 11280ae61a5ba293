package neo.android.ctscroge.tjb

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.tencent.mm.ui.core.BaseFragment
import com.tencent.mm.ui.core.utils.gone
import com.tencent.mm.ui.core.utils.visible
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.AdFlyweight
import unnamed.AdListener
import unnamed.AdSlotManager
import unnamed.CleanupViewModel
import unnamed.FragmentStartBinding

class StartFragment : BaseFragment<FragmentStartBinding>(), AdListener {

    /**
     * The view model is activity-scoped, so showDialog is shared with the host activity rather
     * than owned by this fragment.
     */
    private val viewModel by activityViewModels<CleanupViewModel>()
    /**
     * Null when arguments or the key are absent, and the key must match the one newInstance
     * writes.
     */
    private val pageName by lazy { arguments?.getString("o_page_name") }
    private val appName by lazy { arguments?.getString("o_app_name") }

    override fun viewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ) = FragmentStartBinding.inflate(inflater, container, false)

    override fun fragmentAlias(): String = "function_start"

    override fun initView() {
        AdSlotManager.instanceLazy.loadAd(
            slotId = 1040,
            adWidth = resources.getDimension(com.tencent.mm.ui.core.R.dimen.dp_315).toInt(),
            listener = this,
            scope = lifecycleScope
        )
        binding.titleText.text =
            viewModel.getNotifyMessage(pageName, appName)
        binding.hintText.text = viewModel.getPageHint(pageName)
        binding.startButton.setOnClickListener {
            // Disabling first blocks a second tap and also keeps the countdown from clicking the
            // button again.
            binding.startButton.isEnabled = false
            binding.animationView.setAnimation(viewModel.getPageIcon(pageName))
            binding.animationView.playAnimation()
            binding.iconView.gone()
            viewModel.showDialog.value = true
        }
        binding.backButton.setOnClickListener {
            requireActivity().finish()
        }
        // Refresh the start label once a second, then start automatically if the user hasn't.
        lifecycleScope.launch {
            (3 downTo 0).forEach { _ ->
                binding.startButton.text = viewModel.getActionLabel(pageName)
                delay(1000)
            }
            // The countdown's four one-second ticks (3 down to 0) pass first, so the automatic
            // start fires about 4 s in, and only if a tap hasn't already disabled the button.
            if (binding.startButton.isEnabled) {
                binding.startButton.performClick()
            }
        }
        // The back button only appears after a short delay.
        lifecycleScope.launch {
            delay(2000)
            binding.backButton.visible()
        }
    }

    override fun onADFailed() {}

    override fun onADFallOut(adFlyweight: AdFlyweight) {
        // The container is made visible before the ad is placed into it, and a failed load leaves
        // it as it was.
        binding.adRoot.visible()
        adFlyweight.show(requireActivity(), binding.adRoot, null)
    }

    companion object {
        fun newInstance(
            scene: String,
            pageName: String,
            appName: String?,
        ): StartFragment {
            return StartFragment().apply {
                arguments = Bundle().apply {
                    putString("o_scene", scene)
                    putString("o_page_name", pageName)
                    // A null appName is stored as null.
                    putString("o_app_name", appName)
                }
            }
        }
    }

}
