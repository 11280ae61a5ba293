package com.tencent.mm.ui.core.wallet

import unnamed.llIlIII1l1lI

/** saveLocalCash 请求所用的类型标记 */
class SaveLocalCashTypeToken : llIlIII1l1lI<Any>()
