package com.tencent.mm.ui.core.wallet

import com.b.w.ui.core.proto.Response

import rxhttp.wrapper.parse.SimpleParser

/**
 * Captures the generic [Response.CommonResponse] type for the flow conversion.
 */
class UpdateServerWalletTypeReference : SimpleParser<Response.CommonResponse>()
