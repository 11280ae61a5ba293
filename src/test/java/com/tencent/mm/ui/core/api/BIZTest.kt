package com.tencent.mm.ui.core.api

import com.b.w.ui.core.proto.GetUinfo.GetUserInfoReq
import com.b.w.ui.core.proto.GetUinfo.GetUserInfoResp
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.ServerSocket
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import rxhttp.toFlow

/** BIZ posts a protobuf request under the set base address and reads the protobuf answer. */
class BIZTest {

    private var server: HttpServer? = null

    @After
    fun tearDown() {
        server?.stop(0)
        System.clearProperty("rxhttp.domain")
    }

    @Test
    fun requestReachesTheLocalServerAndParsesItsAnswer() {
        var path = ""
        var openid = ""
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/") { exchange ->
                path = exchange.requestURI.path
                openid = GetUserInfoReq.parseFrom(exchange.requestBody.readBytes()).openid
                val answer = GetUserInfoResp.newBuilder().setOpenid(openid).setNickname("n").build().toByteArray()
                exchange.sendResponseHeaders(200, answer.size.toLong())
                exchange.responseBody.use { it.write(answer) }
            }
            start()
        }
        System.setProperty("rxhttp.domain", "http://127.0.0.1:${server!!.address.port}/")

        val req = GetUserInfoReq.newBuilder().setOpenid("o1").build()
        val resp = runBlocking { BIZ.request("ua/ui", req).toFlow<GetUserInfoResp>().toList() }

        assertEquals("/ua/ui", path)
        assertEquals("o1", openid)
        assertEquals(listOf("n"), resp.map { it.nickname })
    }

    @Test
    fun withNoServerTheCallersFailurePathRuns() {
        val port = ServerSocket(0).use { it.localPort }
        System.setProperty("rxhttp.domain", "http://127.0.0.1:$port/")

        var failure: Throwable? = null
        val resp = runBlocking {
            BIZ.request("ua/ui", GetUserInfoReq.getDefaultInstance()).toFlow<GetUserInfoResp>()
                .catch { failure = it }
                .toList()
        }

        assertTrue(resp.isEmpty())
        assertTrue(failure is java.io.IOException)
    }
}
