package com.tencent.mm.ui.core.api

import com.google.protobuf.MessageLite
import com.tencent.mm.ui.core.utils.decodeAESCBC
import rxhttp.RxHttp
import rxhttp.wrapper.converter.ProtoConverter

/**
 * The app's main API: a protobuf request POSTed to a path ("ua/ui") under RxHttp's base address
 * (RxHttpPlugins.getDomain(): the "rxhttp.domain" setting, else this machine), answered with a
 * Response.CommonResponse whose data the caller parses.
 */
object BIZ {

    fun request(path: String, body: MessageLite): RxHttp =
        RxHttp.postBody(path).setBody(body).setConverter(ProtoConverter.create())

    /**
     * AES-decrypts a string field the server sends encrypted (strategy, content) with the key set as
     * the "biz.aes.key" setting; "" when it cannot (no key is known).
     */
    fun decodeAesParam(param: String): String = param.decodeAESCBC(System.getProperty("biz.aes.key", ""))
}
