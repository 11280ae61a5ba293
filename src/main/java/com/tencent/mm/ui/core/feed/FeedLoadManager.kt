/*
 * Keeps one lazily created FeedLoader per function name, so callers using the same name share a
 * loader until destroy removes it.
 */
package com.tencent.mm.ui.core.feed

import unnamed.FeedLoader

object FeedLoadManager {

    private val feedLoaderMap: MutableMap<String, FeedLoader> by lazy {
        mutableMapOf<String, FeedLoader>()
    }

    /**
     * The first request creates and stores a loader, and later calls return that same instance.
     */
    fun getFeedLoader(functionName: String): FeedLoader {
        if (!feedLoaderMap.containsKey(functionName)) {
            feedLoaderMap[functionName] = FeedLoader()
        }
        return feedLoaderMap[functionName]!!
    }

    fun destroy(functionName: String) {
        feedLoaderMap.remove(functionName)
    }
}
