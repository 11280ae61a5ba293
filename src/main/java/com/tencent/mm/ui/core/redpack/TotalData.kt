/*
 * Packet count and total money, defaulting to 8 and 128, Parcelable.
 */
package com.tencent.mm.ui.core.redpack

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TotalData(var count: Int = 8, var money: Int = 128) : Parcelable
