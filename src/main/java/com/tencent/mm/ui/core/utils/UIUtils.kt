package com.tencent.mm.ui.core.utils

import android.content.Context
import android.util.TypedValue

/** This many dp in pixels. */
fun Number.toPx(context: Context): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, toFloat(), context.resources.displayMetrics)
