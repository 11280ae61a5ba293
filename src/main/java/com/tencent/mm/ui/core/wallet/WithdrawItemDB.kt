/*
 * Keeps one lazily built Room database named withdraw_item and exposes its DAO. The first database
 * access opens it, and on creation the callback seeds two default rows through that same DAO.
 * Nothing is built or opened until withdrawItemDAO is first used and queried.
 */
package com.tencent.mm.ui.core.wallet

import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase

import com.tencent.mm.ui.core.utils.ContextGetter

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object WithdrawItemDB {
    /**
     * This is not built until it is first read, so ContextGetter must return a usable context by
     * then.
     */
    private val withdrawItemDB: WithdrawItemDatabase by lazy {
        Room.databaseBuilder(
            ContextGetter.get(),
            WithdrawItemDatabase::class.java,
            "withdraw_item"
        ).addCallback(databaseCallback).build()
    }
    // Seeds the two default withdraw items when the database is first created
    private val databaseCallback = object : RoomDatabase.Callback() {
        override fun onCreate(db: SupportSQLiteDatabase) {
            super.onCreate(db)
            // The inserts run in a separate coroutine that nothing waits on. A query issued right
            // after creation can therefore still see an empty table.
            GlobalScope.launch {
                // An id of 0 lets Room generate the key, so the two seeded rows get distinct ids.
                withdrawItemDAO.insert(
                    WithdrawItemData(
                        id = 0,
                        cash = 5000,
                        flag = null,
                        weight = 2,
                        isNovice = false,
                        isHuge = true,
                        isMirage = false,
                        isFakeNovice = false
                    )
                )
                withdrawItemDAO.insert(
                    WithdrawItemData(
                        id = 0,
                        cash = 10000,
                        flag = null,
                        weight = 2,
                        isNovice = false,
                        isHuge = true,
                        isMirage = false,
                        isFakeNovice = false
                    )
                )
            }
        }
    }
    val withdrawItemDAO: WithdrawItemDAO by lazy {
        withdrawItemDB.getWithdrawItemDAO()
    }
}
