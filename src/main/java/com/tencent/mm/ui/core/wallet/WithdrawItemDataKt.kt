@file:JvmName("WithdrawItemDataKt")

package com.tencent.mm.ui.core.wallet

fun toWithdrawItemData(walletItemData: WalletItemData): WithdrawItemData {
    // Cash is coin divided by 100 with integer truncation, so a coin of 1250 gives 12. The fixed
    // id of 0 leaves the key to Room.
    return WithdrawItemData(
        id = 0,
        cash = walletItemData.coin / 100,
        flag = walletItemData.additional.flag,
        weight = 1,
        isNovice = false,
        isHuge = false,
        isMirage = false,
        isFakeNovice = false
    )
}
