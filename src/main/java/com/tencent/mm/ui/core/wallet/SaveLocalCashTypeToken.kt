package com.tencent.mm.ui.core.wallet

import rxhttp.wrapper.parse.SimpleParser

/** saveLocalCash 请求所用的类型标记 */
class SaveLocalCashTypeToken : SimpleParser<Any>()
