package com.tencent.mm.ui.core.wallet

import com.b.w.ui.core.proto.Response

import unnamed.llIlIII1l1lI

/**
 * Captures the generic [Response.CommonResponse] type for the flow conversion.
 */
class UpdateServerWalletTypeReference : llIlIII1l1lI<Response.CommonResponse>()
