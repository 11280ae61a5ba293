/*
 * A white ConstraintLayout row that inflates its own layout when constructed, then switches
 * between a normal look and a highlighted guide look. Callers fill the icon, title, description,
 * guide description and button text. showGuide swaps in guideDesc and the guide colours, and
 * resetState writes back the stored descText and the normal colours. Clicks go through
 * setOnItemClickListener. The caller's listener runs at once, and a row in guide state is reset
 * 300 ms later on the main thread. setDescRes should come before any reset, or the reset leaves
 * the description as "".
 */
package com.b.w.mob.ui.wifiopt

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.tencent.mm.ui.core.utils.gone
import com.tencent.mm.ui.core.utils.visible
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.WiFiEnterItemBinding

class WiFiEnterItemView(
    context: Context,
    attrs: AttributeSet
) : ConstraintLayout(context, attrs) {
    /**
     * 布局binding，viewBinding
     */
    private val bindingLazy = lazy { WiFiEnterItemBinding.bind(this) }
    private val viewBinding: WiFiEnterItemBinding
        get() = bindingLazy.value

    /**
     * Kept apart from the view's own click slot, so every click passes through onItemClick first.
     */
    private var onClickListener: OnClickListener? = null

    // 是否处于引导状态
    var isActive = false


    /**
     * 高亮色
     *
     */
    private val highlightColor = Color.parseColor("#FF058BFC")

    /**
     * 描述文字
     *
     */
    private var descText: String = ""

    /**
     * 引导状态下的描述文字
     *
     */
    private var guideDesc: String = ""

    /**
     * 恢复为非引导状态
     *
     */
    fun resetState() {
        isActive = false
        viewBinding.guideTip.gone()
        // descText holds whatever setDescRes stored last and is "" if that was never called.
        viewBinding.tvDesc.text = descText
        viewBinding.tvDesc.setTextColor(resources.getColor(R.color.wifi_enter_desc_normal))
        viewBinding.tvAction.setBackgroundResource(R.drawable.bg_wifi_enter_btn_normal)
        viewBinding.tvAction.setTextColor(highlightColor)
    }

    private fun onItemClick(view: View) {
        //判断是否是引导状态，通过恢复复位引导状态
        if (isActive) {
            // The caller's listener below fires immediately, but the reset waits 300 ms, so the
            // guide look stays visible briefly after the tap.
            GlobalScope.launch(Dispatchers.Main) {
                delay(300)
                resetState()
            }
        }
        onClickListener?.onClick(view)
    }

    fun setOnItemClickListener(l: OnClickListener?, openAction: Int) {
        onClickListener = l
        super.setOnClickListener {
            onItemClick(it)
        }
    }

    init {
        inflate2()
    }

    fun inflate2() {
        // Attaching to this view puts the row's children directly inside it, where bindingLazy
        // later finds them.
        LayoutInflater.from(context).inflate(R.layout.view_wifi_enter_item, this)
        setBackgroundColor(Color.WHITE)
    }

    /**
     * 更新状态,将状态更新为展示引导
     *
     */
    fun showGuide() {
        isActive = true
        viewBinding.guideTip.visible()
        // guideDesc is "" until setGuideDesc runs.
        viewBinding.tvDesc.text = guideDesc
        viewBinding.tvDesc.setTextColor(resources.getColor(R.color.wifi_enter_desc_guide))
        viewBinding.tvAction.setBackgroundResource(R.drawable.bg_wifi_enter_btn_guide)
        viewBinding.tvAction.setTextColor(Color.WHITE)
    }

    fun setBtnText(text: String) {
        viewBinding.tvAction.text = text
    }

    fun setDescRes(@StringRes descRes: Int) {
        // Kept as a string so resetState can restore the text after guide mode has replaced it.
        descText = resources.getString(descRes)
        viewBinding.tvDesc.setText(descRes)
    }

    fun setGuideDesc(desc: String) {
        guideDesc = desc
    }

    fun setIconRes(@DrawableRes res: Int) {
        viewBinding.ivIcon.setImageResource(res)
    }

    fun setTitleRes(@StringRes res: Int) {
        viewBinding.tvTitle.setText(res)
    }

}
