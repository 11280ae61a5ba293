/*
 * Shows a settings screen whose three switches mirror the notification, bullet-screen and vibrate
 * flows of a fragment-scoped view model. State moves in a loop: flow values set the switches, and
 * each switch change is sent back to the view model. Tapping a row flips its switch, so it goes
 * through that same path. The about row opens a separate activity.
 */
package com.tencent.mm.ui.core.settings

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.tencent.mm.ui.core.BaseFragment
import com.tencent.mm.ui.core.about.AboutActivity
import com.tencent.mm.ui.core.databinding.FragmentSettingsBinding
import com.tencent.mm.ui.core.statusbar.StatusBarUtils
import kotlinx.coroutines.launch

class SettingFragment :
    BaseFragment<FragmentSettingsBinding>(),
    View.OnClickListener,
    CompoundButton.OnCheckedChangeListener {

    /**
     * Scoped to this fragment, so the view model's state outlives view re-creation.
     */
    private val viewModel by viewModels<SettingsViewModel>()

    override fun fragmentAlias(): String {
        return "settings_detail"
    }

    /**
     * Pushes the notification row down by the status bar height so it starts below the bar.
     */
    override fun initView() {
        (binding.vSettingNotification.layoutParams as ConstraintLayout.LayoutParams).setMargins(
            0,
            StatusBarUtils.getStatusBarHeight(requireContext()),
            0,
            0
        )

        // Keep the switches in sync with the view model while the fragment is started
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            // Collectors are cancelled when the view stops and restarted when it starts again.
            // Each collect suspends, so separate launches let the three run side by side.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {

                launch {
                    viewModel.notificationFlow.collect {
                        binding.sbNotification.isChecked = it
                    }
                }
                launch {
                    viewModel.bulletScreensFlow.collect {
                        binding.sbBulletScreens.isChecked = it
                    }
                }
                launch {
                    viewModel.vibrateFlow.collect {
                        binding.sbVibrate.isChecked = it
                    }
                }
            }
        }

        // These initial values are set before the listeners below are attached, so this first sync
        // does not call back into the view model.
        binding.sbNotification.isChecked = viewModel.notificationFlow.value
        binding.sbBulletScreens.isChecked = viewModel.bulletScreensFlow.value
        binding.sbVibrate.isChecked = viewModel.vibrateFlow.value
        binding.vSettingNotification.setOnClickListener(this)
        binding.vSettingBulletScreens.setOnClickListener(this)
        binding.vSettingVibrate.setOnClickListener(this)
        binding.vSettingAbout.setOnClickListener(this)
        binding.sbNotification.setOnCheckedChangeListener(this)
        binding.sbBulletScreens.setOnCheckedChangeListener(this)
        binding.sbVibrate.setOnCheckedChangeListener(this)
    }


    /**
     * A null or unknown button matches no branch and is ignored.
     */
    override fun onCheckedChanged(button: CompoundButton?, isChecked: Boolean) {
        when (button) {
            binding.sbNotification -> {
                viewModel.switchNotification(isChecked)
            }
            binding.sbBulletScreens -> {
                viewModel.switchBulletScreens(isChecked)
            }
            binding.sbVibrate -> {
                viewModel.switchVibrate(isChecked)
            }
        }
    }

    override fun onClick(view: View?) {
        when (view) {
            binding.vSettingNotification -> {
                // Setting isChecked fires onCheckedChanged, which forwards the new value to the
                // view model.
                binding.sbNotification.isChecked = !binding.sbNotification.isChecked
            }
            binding.vSettingBulletScreens -> {
                binding.sbBulletScreens.isChecked = !binding.sbBulletScreens.isChecked
            }
            binding.vSettingVibrate -> {
                binding.sbVibrate.isChecked = !binding.sbVibrate.isChecked
            }
            binding.vSettingAbout -> {
                startActivity(Intent(requireContext(), AboutActivity::class.java))
            }
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun trackEnable(): Boolean {
        return false
    }

    /**
     * Passes false for attachToParent because the fragment manager adds the view to the container
     * itself.
     */
    override fun viewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentSettingsBinding {
        return FragmentSettingsBinding.inflate(inflater, container, false)
    }
}
