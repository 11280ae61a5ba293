/*
 * Inflates the error layout into itself on a fixed background color and wires three click
 * handlers. The hide button makes the title, subtitle and description invisible, a click anywhere
 * else on the view makes them visible again, and the settings button opens the system Wi-Fi
 * settings screen.
 */
package com.b.w.mob.ui.wifiopt.widget

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.provider.Settings
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.b.w.mob.ui.wifiopt.R
import com.tencent.mm.ui.core.AppActivityLifecycleCallback
import com.tencent.mm.ui.core.utils.invisible
import com.tencent.mm.ui.core.utils.visible
import unnamed.WiFiErrorViewBindingFactory
import unnamed.WifiOptViewBinding

class WiFiErrorView(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {

    /**
     * Lazy, so it binds only when a click handler first runs, after initView has inflated the
     * layout.
     */
    private val viewBinding: WifiOptViewBinding by lazy(WiFiErrorViewBindingFactory(this))

    init {
        initView()
    }

    fun initView() {
        LayoutInflater.from(context).inflate(R.layout.wifi_error_view, this)
        this.setBackgroundColor(Color.parseColor("#FF1F82FD"))
        // The !! throws during construction if the inflated layout lacks this id.
        findViewById<View>(R.id.wifi_error_hide)!!.setOnClickListener {
            viewBinding.descriptionView.invisible()
            viewBinding.titleView.invisible()
            viewBinding.subtitleView.invisible()
        }
        findViewById<View>(R.id.wifi_error_open_settings)!!.setOnClickListener {
            // The flag is cleared before leaving for the settings screen; what it governs lives in
            // AppActivityLifecycleCallback.
            AppActivityLifecycleCallback.isOtherPageNeedBackground = false
            context.startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
        }
        setOnClickListener {
            viewBinding.descriptionView.visible()
            viewBinding.titleView.visible()
            viewBinding.subtitleView.visible()
        }
    }
}
