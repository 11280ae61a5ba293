/*
 * Bundles a participant list with its count-and-money totals into one Parcelable value.
 */
package com.tencent.mm.ui.core.redpack

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PackData(var users: ArrayList<CashUser> = arrayListOf(), var totalData: TotalData = TotalData()) : Parcelable
