/*
 * Scales text by the given proportion through RelativeSizeSpan, then recolors it and clears the
 * underline; for example, 1.5f turns 14px text into 21px.
 */
package com.tencent.mm.ui.core.view

import android.text.TextPaint
import android.text.style.RelativeSizeSpan

class RelativeColorSizeSpan(
    proportion: Float,
    val color: Int
) : RelativeSizeSpan(proportion) {

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.color = color
        ds.isUnderlineText = false
    }
}
