/*
 * Keeps one uuid per page code in the p_a_unity_uuid cache behind a synchronized lazy singleton;
 * getOrCreateUuid creates and stores it on first use, and clearPage removes it so the next call
 * makes a new one.
 */
package unnamed

import android.text.TextUtils
import java.util.UUID

/**
 * 按页面维度生成并缓存 uuid
 */
class UuidStore private constructor() {

    companion object {

        private val sharedInstance: UuidStore by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { UuidStore() }

        @JvmStatic
        fun getInstance(): UuidStore {
            return sharedInstance
        }

    }

    private val prefsName = "p_a_unity_uuid"
    private val keySeparator = "__"

    /**
     * 清除页面对应的uuid
     */
    fun clearPage(pageCode: Int) {
        CacheProvider2.getCache(prefsName).remove("$keySeparator$pageCode")
    }

    /**
     * 获取/生成对应页面的uuid
     */
    fun getOrCreateUuid(pageCode: Int):String {
        // Keys are "__" plus the page code, e.g. page 12 uses "__12".
        var uuid = CacheProvider2.getCache(prefsName).getString("$keySeparator$pageCode", "")
        if (TextUtils.isEmpty(uuid)) {
            uuid = UUID.randomUUID().toString()
            CacheProvider2.getCache(prefsName).putString("$keySeparator$pageCode", uuid)
        }
        return uuid
    }

}
