/*
 * Tracks whether the user still counts as a novice and how much CPM they have built up, with all
 * state kept in Fridge. Novice status is the AND of two stored flags: a local one that
 * noviceRecord clears for good, and a server one that requestServerNoviceValue refreshes in the
 * background through changeServerNovice. Both flags default to true, so before any write the user
 * counts as a novice. The accumulated CPM drives isHighValue, and the first novice splash ad is
 * stored once as JSON and read back by getNoviceSplashInfo.
 */
package com.tencent.mm.ui.core.novice

import com.b.w.ui.core.proto.FirstTask
import com.b.w.ui.core.proto.Response
import com.bml.common.fridge.Fridge
import com.tencent.mm.ui.core.api.BIZ
import com.tencent.mm.ui.core.func.CommonParams
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import rxhttp.toAwait
import rxhttp.wrapper.parse.SimpleParser
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.JsonHolder
import unnamed.NoviceAwardConfig

/**
 * 新手帮助类，新手价值判断、记录
 */
object NoviceHelper {
    private const val KEY_LOCAL_NOVICE = "key_local_novice" // 本地记录是否是新手
    private const val KEY_SERVER_NOVICE = "key_server_novice" // 本地记录服务器是否是新手
    private const val KEY_NOVICE_CPM = "key_novice_cpm" // 本地累计新手CPM

    /**
     * Only status 1 stores true; any other value, including 0, stores false and leaves the award
     * config untouched.
     */
    internal fun changeServerNovice(status: Int) {
        Fridge.get().putBoolean(KEY_SERVER_NOVICE, status == 1)
        // A novice in the server's word starts the novice award.
        if (status == 1) NoviceAwardConfig.initDayMode()
    }

    private fun getNoviceCpm() = Fridge.get().getInt(KEY_NOVICE_CPM, 0)

    /**
     * Adds to the stored running total; for example, 1200 then 1400 leaves 2600, which makes
     * isHighValue true.
     */
    fun addNoviceCpm(value: Int) {
        val nowValue = getNoviceCpm()
        Fridge.get().putInt(KEY_NOVICE_CPM, nowValue + value)
    }

    fun getNoviceSplashInfo(): NoviceSplashInfo? {
        val json: String = Fridge.get().getString("novice_splash_info", "")
        // 解析失败时返回 null
        return try {
            JsonHolder.get().adapter(NoviceSplashInfo::class.java).fromJson(json)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * 判断是否是高价值新手
     */
    fun isHighValue() = getNoviceCpm() > 2500

    /**
     * 判断本地是否为新手
     */
    fun isLocalNovice(): Boolean {
        return Fridge.get().getBoolean(KEY_LOCAL_NOVICE, true)
    }

    /**
     * 是否当前是新手
     */
    fun isNovice() = isServerNovice() && isLocalNovice()

    /**
     * 判断本地记录的服务器状态是否为新手
     */
    fun isServerNovice(): Boolean {
        return Fridge.get().getBoolean(KEY_SERVER_NOVICE, true)
    }

    /**
     * 记录本地已不再是新手
     */
    fun noviceRecord() = Fridge.get().putBoolean(KEY_LOCAL_NOVICE, false)

    /**
     * 向服务器获取用户新手状态
     */
    fun requestServerNoviceValue() {
        val body = FirstTask.GetFirstTaskStatusReq.newBuilder()
            .setCommon(CommonParams.getCommonParams())
            .build()
        // Runs on GlobalScope, so the request is not tied to the caller's lifecycle and this
        // function returns before the stored flag changes.
        GlobalScope.launch {
            val await = BIZ.request("ua/fts", body)
                .toAwait(object : SimpleParser<Response.CommonResponse>() {})
            // The empty catch drops request errors and a non-200 code is ignored, so in both cases
            // the stored server flag keeps its previous value, which is true if it was never
            // written.
            flow { emit(await.await()) }.catch { }.collect { response ->
                if (response.code == 200) {
                    val resp = try {
                        FirstTask.GetFirstTaskStatusResp.parseFrom(response.data.value.toByteArray())
                    } catch (e: Exception) {
                        // An unparseable payload leaves the flag unchanged instead of failing the
                        // coroutine.
                        return@collect
                    }
                    changeServerNovice(resp.status)
                }
            }
        }
    }

    /**
     * 保存新手开屏广告信息，已保存过则不再覆盖
     */
    fun saveNoviceSplashInfo(
        uuid: String,
        slotId: Int,
        typeId: Int,
        adId: String,
        platformPrice: Int
    ) {
        if (!Fridge.get().contains("novice_splash_info")) {
            val popsicle = Fridge.get()
            // typeId fills the platformId field, so it is serialized under platform_id.
            val info = NoviceSplashInfo(uuid, slotId, typeId, adId, platformPrice)
            val json: String = JsonHolder.get().adapter(NoviceSplashInfo::class.java).toJson(info)
            popsicle.putString("novice_splash_info", json)
        }
    }

    @JsonClass(generateAdapter = true)
    data class NoviceSplashInfo(
        @Json(name = "uuid") val uuid: String,
        @Json(name = "slot_id") val slotId: Int,
        @Json(name = "platform_id") val platformId: Int,
        @Json(name = "ad_id") val adId: String,
        @Json(name = "price") val price: Int
    )
}
