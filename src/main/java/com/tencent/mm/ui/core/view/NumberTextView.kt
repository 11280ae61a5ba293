/*
 * Text view that sets its typeface from bundled font assets, choosing the bold or regular file
 * from the bold attribute.
 */
package com.tencent.mm.ui.core.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.tencent.mm.ui.core.R

class NumberTextView : AppCompatTextView {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        context.obtainStyledAttributes(attrs, R.styleable.NumberTextView).apply {
            // bold defaults to true, so an unset attribute, or null attrs from the one-argument
            // constructor, loads the Bold file. Each instance creates its own Typeface from
            // assets.
            typeface = if (getBoolean(R.styleable.NumberTextView_bold, true))
                Typeface.createFromAsset(context.assets, "fonts/WeChatSansStd-Bold.ttf")
            else
                Typeface.createFromAsset(context.assets, "fonts/WeChatSansStd-Regular.ttf")
            recycle()
        }
    }
}
