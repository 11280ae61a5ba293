/*
 * Room entity for one withdraw_item row, with each property bound to the named column. It is
 * Serializable, so a whole item can be written as one object.
 */
package com.tencent.mm.ui.core.wallet

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import java.io.Serializable

@Entity(tableName = "withdraw_item")
data class WithdrawItemData(
    @PrimaryKey(autoGenerate = true)
    val id: Int,
    @ColumnInfo(name = "cash")
    val cash: Int,
    @ColumnInfo(name = "flag")
    val flag: String?,
    @ColumnInfo(name = "weight")
    val weight: Int,
    @ColumnInfo(name = "novice")
    val isNovice: Boolean,
    @ColumnInfo(name = "huge")
    val isHuge: Boolean,
    @ColumnInfo(name = "mirage")
    val isMirage: Boolean,
    @ColumnInfo(name = "fake_novice")
    val isFakeNovice: Boolean
) : Serializable
