/*
 * Keeps the gap between the local clock and the server clock so callers can read server-aligned
 * time without a request. updateTimestamp fetches the server timestamp in the background at most
 * once per 30 minutes unless forced. Each successful response updates both lastUpdateTime and
 * timeDValue, which currentTimeMillis then uses.
 */
package com.tencent.mm.ui.core.time

import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import rxhttp.RxHttp
import rxhttp.toFlow
import rxhttp.wrapper.converter.MoshiConverter

object TimeUtils {

    /**
     * 1,800,000 ms.
     */
    private const val UPDATE_TIME_INTERVAL_TIME = 1000 * 60 * 30//30分钟

    /**
     * 上次刷新结果
     */
    private var lastUpdateTime: Long = 0

    /**
     * 服务器时间与本地时间差值
     */
    var timeDValue: Long = 0

    /**
     * 直接返回服务器时间
     */
    fun currentTimeMillis(): Long {
        // timeDValue is local minus server, so a local 1,000,500 with a difference of 500 returns
        // 1,000,000.
        return System.currentTimeMillis() - timeDValue
    }

    /**
     * 主动获取服务器时间
     */
    fun updateTimestamp(update: Boolean = false) {

        // lastUpdateTime holds the server time of the last successful fetch, so both sides are on
        // the server clock.
        val currentTime = currentTimeMillis()
        val timeDifference = currentTime - lastUpdateTime
        if (timeDifference > UPDATE_TIME_INTERVAL_TIME || update) {

            //开启
            val owner = ProcessLifecycleOwner.get()
            // The request runs asynchronously, so this call returns before timeDValue changes.
            owner.lifecycleScope.launch {
                RxHttp.postForm("ua/ts")
                    .setConverter(MoshiConverter.create())
                    .toFlow<TimeResponse>()
                    .catch {
                        // 请求或解析失败时保留原有差值
                    }.collect {
                        // The server sends seconds, so 1,000 becomes 1,000,000 ms.
                        lastUpdateTime = it.data.timestamp * 1000//转为毫秒
                        timeDValue = System.currentTimeMillis() - lastUpdateTime
                    }
            }
        }
    }
}
