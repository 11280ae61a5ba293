/*
 * A rounded CardView that inflates its own layout when built and switches its children between a
 * loading view and a finished view. showLoadingState hides the warning icons, tip and level panel
 * and shows the end progress bar and five finish texts. showSuccessState does the reverse.
 * setItemFinish marks one numbered step done by finding its views by resource name at runtime. The
 * binding is lazy, so it reaches the children only after init has inflated them.
 */
package com.b.w.mob.ui.wifiopt.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.IntRange
import androidx.cardview.widget.CardView
import com.b.w.mob.ui.wifiopt.R.layout
import com.tencent.mm.ui.core.R
import com.tencent.mm.ui.core.utils.gone
import com.tencent.mm.ui.core.utils.invisible
import com.tencent.mm.ui.core.utils.visible
import unnamed.WiFiSafeItemViewBinding

class WiFiSafeItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet,
) : CardView(context, attrs) {
    /**
     * Bound to this card on first use, which works only once initViews has inflated the layout
     * into it.
     */
    private val viewBinding by lazy { WiFiSafeItemViewBinding.bind(this) }

    init {
        initViews()
    }

    /**
     * 显示为成功状态
     */
    fun showSuccessState() {
        // The loading-side views are hidden with invisible, so they keep their layout space;
        // showLoadingState hides the warning side with gone instead.
        viewBinding.iv1Warn.visible()
        viewBinding.tvWifiSafeTip.visible()
        viewBinding.clWifiSafeLevel.visible()
        viewBinding.iv2Warn.visible()
        viewBinding.iv3Warn.visible()
        viewBinding.iv4Warn.visible()
        viewBinding.pbLoadingEnd.invisible()
        viewBinding.tvWifiSafeViewFinish1.invisible()
        viewBinding.tvWifiSafeViewFinish2.invisible()
        viewBinding.tvWifiSafeViewFinish3.invisible()
        viewBinding.tvWifiSafeViewFinish4.invisible()
        viewBinding.tvWifiSafeViewFinish5.invisible()
    }

    /**
     * 显示为进度状态
     */
    fun showLoadingState() {
        viewBinding.iv1Warn.gone()
        viewBinding.tvWifiSafeTip.gone()
        viewBinding.clWifiSafeLevel.gone()
        viewBinding.iv2Warn.gone()
        viewBinding.iv3Warn.gone()
        viewBinding.iv4Warn.gone()
        viewBinding.pbLoadingEnd.visible()
        viewBinding.tvWifiSafeViewFinish1.visible()
        viewBinding.tvWifiSafeViewFinish2.visible()
        viewBinding.tvWifiSafeViewFinish3.visible()
        viewBinding.tvWifiSafeViewFinish4.visible()
        viewBinding.tvWifiSafeViewFinish5.visible()
    }

    fun initViews() {
        LayoutInflater.from(context).inflate(layout.wi_fi_safe_item_view, this)
        // The corner radius comes from the shared core dimension resource.
        radius = resources.getDimension(R.dimen.dp_7)
    }

    /**
    完成到哪一步指定对应的TextView变为可见状态
     */
    fun setItemFinish(@IntRange(from = 1, to = 5) index: Int) {
        // The id is found by name, so index 3 resolves "tv_wifi_safe_view_finish3". An unmatched
        // name gives id 0, no view matches, and the !! below throws NullPointerException.
        val view = findViewById<View>(
            resources.getIdentifier(
                "tv_wifi_safe_view_finish${index}",
                "id",
                context.packageName
            )
        )
        view!!.visible()
        // The matching step progress bar, such as "pb_wifi_safe_view_item3", is hidden with gone,
        // so it no longer takes space.
        val progressBar = findViewById<View>(
            resources.getIdentifier(
                "pb_wifi_safe_view_item${index}",
                "id",
                context.packageName
            )
        )
        progressBar!!.gone()
    }
}
