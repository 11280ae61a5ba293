/*
 * Answers OkHttp requests from a stored response, from the network, or from a stored response
 * after a network failure, depending on the cache mode that cacheStrategy reports. intercept first
 * asks readCacheFirst for a stored answer. If there is none, it proceeds down the chain and,
 * unless the mode is ONLY_NETWORK, returns the result of storing the response under the strategy's
 * cache key. Both cache lookups go through getCacheIfValid, which drops entries older than
 * validTime.
 */
package unnamed

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * 请求缓存
 */
class CacheInterceptor(
    @JvmField val cacheStrategy: FileEntry
) : Interceptor {

    /**
     * CacheFactory.create runs only on the first getCache call, and that instance is reused by
     * every later request on this interceptor.
     */
    @JvmField
    val cacheLazy = lazy { CacheFactory.create() }

    fun getCache(): ResponseCache = cacheLazy.value

    /**
     * 查看是否是指定的特定模式，满足一个则进行处理
     */
    fun hasCacheMode(vararg cacheModes: CacheMode): Boolean {
        val mode = cacheStrategy.cacheMode()
        // Called with no modes, this returns false.
        return cacheModes.any { it == mode }
    }

    /**
     * 设置了优先读取缓存的时候，进行处理
     */
    fun readCacheFirst(request: Request): Response? {
        //需要判断是否在只读缓存模式下
        if (hasCacheMode(CacheMode.ONLY_CACHE, CacheMode.READ_CACHE_FAILED_REQUEST_NETWORK)) {
            //尝试读取有效的缓存
            val cacheResponse = getCacheIfValid(
                request, cacheStrategy.validTime()
            )
            //处理缓存，如果不满足条件则抛异常
            if (cacheResponse != null) {
                // A valid stored response short-circuits the chain, so no network call is made.
                return cacheResponse
            } else if (hasCacheMode(CacheMode.ONLY_CACHE)) {
                // ONLY_CACHE never falls back to the network, while
                // READ_CACHE_FAILED_REQUEST_NETWORK falls through to null.
                throw ReportException("Cache read failed")
            }
        }
        // Null tells intercept to proceed to the network.
        return null
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        //获取request
        val request = chain.request()
        //先使用缓存，不过首先得判定是否需要使用缓存
        val readCacheFirst = readCacheFirst(request)
        if (readCacheFirst != null) {
            return readCacheFirst
        }
        // The try covers both proceed and put, so a failure while storing also reaches the
        // fallback. In other modes, the original throwable is rethrown.
        try {
            //然后再请求网络数据
            val response = chain.proceed(request)
            if (!hasCacheMode(CacheMode.ONLY_NETWORK)) {
                // The caller gets whatever put returns, not necessarily the response from proceed.
                return getCache().put(response, cacheStrategy.cacheKey())
            }
            return response
        } catch (e: Throwable) {
            //捕获所有错误，然后尝试读取缓存
            val cacheResponse = if (hasCacheMode(CacheMode.REQUEST_NETWORK_FAILED_READ_CACHE)) {
                getCacheIfValid(
                    request, cacheStrategy.validTime()
                )
            } else {
                null
            }
            //缓存不为空，则返回缓存
            return cacheResponse ?: throw e
        }
    }

    /**
     * 获取缓存
     */
    fun getCacheIfValid(
        request: Request,
        validTime: Long
    ): Response? {
        val cache = getCache()
        val response = cache.get(request, cacheStrategy.cacheKey()) ?: return null
        val lastModified = ResponseDates.lastModified(response)
        val now = System.currentTimeMillis()
        // A validTime of -1 means the entry never expires. With validTime 60000 and an entry
        // modified 90000 ms ago, 90000 > 60000 gives null; an age of exactly 60000 is still
        // served.
        return if (validTime != -1L && now - lastModified > validTime) {
            null
        } else response
    }
}
