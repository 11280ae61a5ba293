package com.tencent.mm.ui.core.wallet

import androidx.room.Database
import androidx.room.RoomDatabase

/**
 * The local withdraw items (table withdraw_item) that WithdrawItemDB opens; WithdrawItemDatabase_Impl is its
 * Room implementation.
 */
@Database(entities = [WithdrawItemData::class], version = 1, exportSchema = false)
abstract class WithdrawItemDatabase : RoomDatabase() {
    abstract fun getWithdrawItemDAO(): WithdrawItemDAO
}
