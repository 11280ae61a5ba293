package com.tencent.mm.ui.core.wallet

/**
 * The steps and outcomes of a withdrawal that the withdraw callbacks report.
 */
enum class WithdrawErrorCode {
    START_WITHDRAW,
    SUCCESS,
    FAILED,
    COIN_DISCONTENT,
    VIEW_COUNT_DISCONTENT,
    LOGIN_DAY_DISCONTENT
}
