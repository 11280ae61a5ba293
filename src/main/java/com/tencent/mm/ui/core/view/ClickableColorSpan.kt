/*
 * Abstract clickable span that draws linked text in a fixed color with no underline; subclasses
 * implement onClick.
 */
package com.tencent.mm.ui.core.view

import android.text.TextPaint
import android.text.style.ClickableSpan

abstract class ClickableColorSpan(
    val color: Int
) : ClickableSpan() {

    override fun updateDrawState(ds: TextPaint) {
        ds.color = color
        ds.isUnderlineText = false
    }

}
