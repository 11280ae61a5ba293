/*
 * Room access interface for the withdraw_item table. The full table comes back as a Flow that
 * emits again after each change, while single-row writes suspend.
 */
package com.tencent.mm.ui.core.wallet

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

import kotlinx.coroutines.flow.Flow

@Dao
interface WithdrawItemDAO {
    @Query("SELECT * FROM withdraw_item")
    fun getAllWithdrawItem(): Flow<List<WithdrawItemData>>

    /**
     * This is a blocking query, so the builder shown does not let it run on the main thread. A
     * null flag never matches, because SQL equality with NULL is never true.
     */
    @Query("SELECT * FROM withdraw_item WHERE flag=:flag")
    fun getWithdrawItemForFlag(flag: String): List<WithdrawItemData>

    @Insert
    suspend fun insert(withdrawItem: WithdrawItemData)

    @Update
    suspend fun update(withdrawItem: WithdrawItemData)

    @Delete
    suspend fun delete(withdrawItem: WithdrawItemData)
}
