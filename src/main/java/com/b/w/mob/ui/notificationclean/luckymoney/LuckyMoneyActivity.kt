/*
 * Shows a settings screen with a primary and a secondary switch, each saved as a boolean in the
 * same named cache, plus a counter read from that cache. Turning the primary switch on saves the
 * flag and opens LuckyMoneyGuideActivity unless auth status 27 is already 1. onResume re-derives
 * the primary switch from the saved flag and that auth status. The restoringPrimarySwitch flag
 * stops this programmatic change from being tracked or written back.
 */
package com.b.w.mob.ui.notificationclean.luckymoney

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import androidx.constraintlayout.widget.ConstraintLayout
import com.tencent.mm.ui.core.action.ActionTrack
import com.tencent.mm.ui.core.statusbar.StatusBarUtils
import com.tencent.mm.ui.core.utils.visible
import unnamed.AuthGuideManager
import unnamed.AuthSettingsProvider
import unnamed.CacheProvider2
import unnamed.CleanBaseActivity
import unnamed.NotificationCleanBinding

class LuckyMoneyActivity : CleanBaseActivity() {

    /**
     * Synchronized lazy, so the layout is inflated once, on the first access to binding.
     */
    val bindingLazy =
        lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { NotificationCleanBinding.inflate(layoutInflater) }

    override val binding: NotificationCleanBinding
        get() = bindingLazy.value

    /**
     * True only while onResume sets primarySwitch, so the listener ignores that change.
     */
    private var restoringPrimarySwitch = false

    override fun getPageId(): Int {
        return 3500
    }

    override fun activityAlias(): String {
        return "lucky_money"
    }

    override fun setStatusBarColor2() {
        StatusBarUtils.setTranslucentStatus(this, false)
    }

    override fun initView() {
        StatusBarUtils.setTranslucentStatus(this, false)
        val params =
            binding.titleBar.layoutParams as ConstraintLayout.LayoutParams
        // Pushes the title bar below the translucent status bar; the later topMargin assignment
        // sets the same value again.
        params.setMargins(0, StatusBarUtils.getStatusBarHeight(this), 0, 0)
        val shape = binding.gradientView
        val myGrad = GradientDrawable()
        myGrad.gradientType = GradientDrawable.LINEAR_GRADIENT
        myGrad.orientation = GradientDrawable.Orientation.LEFT_RIGHT
        // The colour stops mirror each other, so the left and right edges match and the third
        // colour sits in the centre.
        myGrad.setColors(
            intArrayOf(
                Color.parseColor("#ED1D23"),
                Color.parseColor("#EE3320"),
                Color.parseColor("#F3421E"),
                Color.parseColor("#EE3320"),
                Color.parseColor("#ED1D23")
            )
        )
        shape.background = myGrad
        binding.titleBar.setBackgroundTransparent()


        params.topMargin = StatusBarUtils.getStatusBarHeight(this)
        // This runs before the secondary listener is attached, so restoring the saved state
        // neither tracks a click nor rewrites the cache.
        binding.secondarySwitch.isChecked = isRingtoneSwitchOn()

        binding.titleText.setOnClickListener {
            ActionTrack.trackClick("lucky_money_boot_complete")
            AuthGuideManager.getInstance().startAuthGuide(11)
        }

        binding.primarySwitch.setOnCheckedChangeListener { view, isChecked ->
            if (restoringPrimarySwitch) return@setOnCheckedChangeListener
            // The flag is saved as true even when the guide still has to open. If auth is still
            // not 1 on return, onResume shows the switch unchecked.
            if (isChecked) {
                CacheProvider2.getCache("byteww_llqql_function_st").putBoolean("lucky_money_switch", isChecked)
                ActionTrack.trackClick("lucky_money_open_help")
                if (AuthSettingsProvider.getInstance().statusCache.getAuthStatus(27) != 1) {
                    val intent = Intent(this, LuckyMoneyGuideActivity::class.java)
                    startActivity(intent)
                }
            } else {
                ActionTrack.trackClick("lucky_money_close_help")
                CacheProvider2.getCache("byteww_llqql_function_st").putBoolean("lucky_money_switch", isChecked)
            }
        }

        binding.secondarySwitch.setOnCheckedChangeListener { view, isChecked ->
            ActionTrack.trackClick(if (isChecked) "lucky_money_open_ringtone" else "lucky_money_close_ringtone")
            CacheProvider2.getCache("byteww_llqql_function_st").putBoolean("lucky_money_ringtone_switch", isChecked)
        }
    }

    /**
     * Returns false when the key has never been written.
     */
    fun isLuckyMoneySwitchOn(): Boolean =
        CacheProvider2.getCache("byteww_llqql_function_st")
            .getBoolean("lucky_money_switch", false)

    fun isRingtoneSwitchOn(): Boolean =
        CacheProvider2.getCache("byteww_llqql_function_st")
            .getBoolean("lucky_money_ringtone_switch", false)

    override fun onResume() {
        super.onResume()
        restoringPrimarySwitch = true
        // Example: the saved flag is true but the auth status is 0, so the switch shows unchecked
        // and nothing is saved.
        binding.primarySwitch.isChecked =
            isLuckyMoneySwitchOn() && AuthSettingsProvider.getInstance().statusCache.getAuthStatus(
                27
            ) == 1
        restoringPrimarySwitch = false
        // Shows 0 until "lucky_money_number" has been stored.
        binding.counterText.text =
            CacheProvider2.getCache("byteww_llqql_function_st").getInt("lucky_money_number", 0).toString()
        binding.footerLayout.visible()
    }
}
