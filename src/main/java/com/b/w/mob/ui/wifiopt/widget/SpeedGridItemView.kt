/*
 * Grid cell that inflates its layout into itself and switches between a progress bar and a
 * description text. showProgress hides the text with invisible, which keeps its space, while
 * setDesc removes the bar with gone, shows the text and sets its value, so the two calls move the
 * cell between loading and result.
 */
package com.b.w.mob.ui.wifiopt.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.b.w.mob.ui.wifiopt.R
import com.tencent.mm.ui.core.utils.gone
import com.tencent.mm.ui.core.utils.invisible
import com.tencent.mm.ui.core.utils.isVisible
import com.tencent.mm.ui.core.utils.visible
import unnamed.SpeedGridItemBindingFactory
import unnamed.WifiSpeedGridItemBinding

class SpeedGridItemView(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {

    /**
     * Lazy, so the binding is first built when a method touches it, after init has inflated the
     * layout.
     */
    private val viewBinding: WifiSpeedGridItemBinding by lazy(SpeedGridItemBindingFactory(this))

    init {
        applyBackground()
        LayoutInflater.from(context).inflate(R.layout.speed_grid_item, this)
    }

    fun showProgress() {
        viewBinding.tvWifiSpeedTestGridDesc.invisible()
        viewBinding.pbWifiSpeedTestGrid.visible()
    }

    fun applyBackground() {
        this.setBackgroundResource(R.drawable.speed_grid_item_bg)
    }

    fun setTitle(title: String) {
        viewBinding.titleView.text = title
    }

    fun setDesc(desc: String) {
        if (viewBinding.pbWifiSpeedTestGrid.isVisible()) {
            viewBinding.pbWifiSpeedTestGrid.gone()
        }
        if (!viewBinding.tvWifiSpeedTestGridDesc.isVisible()) {
            viewBinding.tvWifiSpeedTestGridDesc.visible()
        }
        viewBinding.tvWifiSpeedTestGridDesc.text = desc
    }

}
