/*
 * Fills the cool-down result screen with a temperature from the arguments, plus up to five app
 * icons and an app count from the AppSelectViewModel shared through the activity. It also wires
 * two buttons. Each button logs a click and posts null on its own EventBus channel, leaving the
 * reaction to whoever listens there.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.b.w.mob.ui.cleancore.base.CleanBaseActivity
import com.b.w.mob.ui.cooldown.R
import com.tencent.mm.ui.core.action.ActionTrack

class CoolDownResultFragment : BaseBindingFragment<CoolDownResultBinding>() {
    override fun viewBinding(inflater: LayoutInflater, container: ViewGroup?): CoolDownResultBinding {
        return CoolDownResultBinding.inflate(inflater, container, false)
    }

    override fun fragmentAlias(): String {
        return "cool_down_result"
    }

    override fun initView() {
        binding.background.setBackgroundTransparent()

        val bundle = arguments
        // A missing bundle gives null and a stored 0 counts as unset; both fall back to a random
        // whole number from 25 to 35.
        var temperature = bundle?.getFloat("intent_key_temperature", 0f)
        if (temperature == null || temperature == 0f) {
            temperature = (25..35).random().toFloat()
        }

        // toInt truncates, so 36.8 shows as 36.
        binding.temperatureText.text = temperature.toInt().toString()

        // The host activity must be a CleanBaseActivity, or this cast throws.
        val appSelectViewModel = ViewModelLookup.get(
            activity as CleanBaseActivity,
            AppSelectViewModel::class.java
        )
        val processList: List<AppSelectViewModel.AppItem>? = appSelectViewModel.processInfoLiveData.value
        val iconList = listOf<ImageView>(
            binding.icon1,
            binding.icon2,
            binding.icon3,
            binding.icon4,
            binding.icon5
        )
        // An empty list fills nothing, like a missing one; the click listeners below are set
        // either way.
        if (!processList.isNullOrEmpty()) {
            // Caps at five icons: with 8 processes, icons 1 to 5 get the first five drawables
            // while the count text still reports 8.
            for (i in 0 until minOf(5, processList.size)) {
                iconList.get(i).setImageDrawable(processList.get(i).icon)
            }
            binding.countText.setText(resources.getString(R.string.cool_down_app_count, processList.size))
        }

        binding.detailButton.setOnClickListener(View.OnClickListener { onDetailClick(it) })

        binding.executeButton.setOnClickListener(View.OnClickListener { onExecuteClick(it) })
    }

    companion object {
        private fun onExecuteClick(v: View) {
            ActionTrack.trackClick("cool_down_execute")
            EventBus.channel("key_cooling_result_btn_click").post(null)
        }

        private fun onDetailClick(v: View) {
            ActionTrack.trackClick("cool_down_detail")
            EventBus.channel("key_cooling_result_detail_click").post(null)
        }
    }
}
