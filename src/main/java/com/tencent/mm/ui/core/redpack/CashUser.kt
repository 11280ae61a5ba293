/*
 * A participant's name, avatar, amount and time, Parcelable for passing through Android Bundles.
 */
package com.tencent.mm.ui.core.redpack

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CashUser(var name: String = "", var avatar: String = "", var cash: Long = 0, var time: String = "") : Parcelable
