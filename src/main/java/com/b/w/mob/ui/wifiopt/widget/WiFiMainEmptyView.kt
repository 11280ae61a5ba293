/*
 * Rounded card that inflates the empty-state layout into itself and exposes setters for its title,
 * description, button text and button click listener.
 */
package com.b.w.mob.ui.wifiopt.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.cardview.widget.CardView
import com.b.w.mob.ui.wifiopt.R.layout
import com.tencent.mm.ui.core.R
import unnamed.WiFiMainEmptyViewBindingFactory
import unnamed.WifiMainEmptyViewBinding

class WiFiMainEmptyView(context: Context, attrs: AttributeSet) : CardView(context, attrs) {

    /**
     * Lazy, so it binds only once a setter runs, after init has inflated the layout.
     */
    private val viewBinding: WifiMainEmptyViewBinding by lazy(WiFiMainEmptyViewBindingFactory(this))

    init {
        initView()
    }

    fun initView() {
        LayoutInflater.from(context).inflate(layout.wifi_main_empty_view, this)
        // CardView corner radius, set in pixels from the dp_7 dimension.
        this.radius = resources.getDimension(R.dimen.dp_7)
    }

    fun setTitle(title: String) {
        viewBinding.titleView.text = title
    }

    fun setDesc(desc: String) {
        viewBinding.descView.text = desc
    }

    fun setBtnText(btnText: String) {
        viewBinding.button.text = btnText
    }

    fun setBtnClick(clickListener: View.OnClickListener) {
        viewBinding.button.setOnClickListener(clickListener)
    }
}
