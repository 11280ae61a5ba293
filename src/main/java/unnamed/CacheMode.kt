package unnamed

/** Where an RxHttp request's answer may come from ([CacheInterceptor], [FileEntry]). */
enum class CacheMode {
    ONLY_NETWORK,
    ONLY_CACHE,
    READ_CACHE_FAILED_REQUEST_NETWORK,
    REQUEST_NETWORK_FAILED_READ_CACHE,
}
