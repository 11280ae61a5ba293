/*
 * Requests an ad strategy from the "ac/ad/ss" endpoint and stores it in AdStrategyHolder.
 * updateAdStrategy builds the request with the common params and returns at once, while a
 * coroutine parses the response bytes, decodes the strategy with BIZ.decodeAesParam and passes the
 * result to setStrategy. Errors from the request or from decoding end silently, and setStrategy is
 * then not called.
 */
package com.tencent.mm.ui.core.ad

import com.b.w.ui.core.proto.AdSetting
import com.b.w.ui.core.proto.Response
import com.tencent.mm.ui.core.api.BIZ
import com.tencent.mm.ui.core.func.CommonParams
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import rxhttp.toFlow

import unnamed.AdStrategyHolder

object AdStrategyUtils {

    fun updateAdStrategy() {
        // 请求 adsetting proto 对象
        val req = AdSetting.GetAdStrategyRequest.newBuilder()
            .setCommon(CommonParams.getCommonParams())
            .build()

        // GlobalScope ties the request to no lifecycle, so it keeps running after the caller is
        // gone.
        GlobalScope.launch {

            BIZ.request("ac/ad/ss", req)
                .toFlow<Response.CommonResponse>()
                .catch { }
                .collect { commonResponse ->
                    try {
                        // The actual strategy payload is nested as bytes inside the generic
                        // CommonResponse data field.
                        val resp = AdSetting.GetAdStrategyResponse.parseFrom(commonResponse.data.value)

                        val adSDKSetting =
                            BIZ.decodeAesParam(resp.strategy)

                        // decode 后更新
                        AdStrategyHolder.setStrategy(adSDKSetting)
                    } catch (e: Exception) {
                    }
                }
        }
    }
}
