/*
 * Holds an immutable map of named entries, each with a value and an optional cache-key string.
 * Values are read through the typed get operator, and the entries can be iterated as pairs.
 * toStringMap keeps only the entries that have a memoryCacheKey. Builder starts from a mutable
 * copy of an existing instance's map and produces a new instance.
 */
package unnamed

/**
 * 内存缓存的Key:Value参数对。
 */
data class Parameters internal constructor(
    private val entries: Map<String, Entry2> = emptyMap(),
) : Iterable<Pair3<String, Entry2>> {

    /**
     * [value]：要缓存的值。
     * [memoryCacheKey]：[value]的内存缓存的键。如果此值为null，[toStringMap]会跳过该条目。
     */
    data class Entry2(val value: Any?, val memoryCacheKey: String?) {
        override fun toString(): String = "Entry(value=$value, memoryCacheKey=$memoryCacheKey)"
    }

    /** 返回[key]的值，如果不存在则返回null。 */
    @Suppress("UNCHECKED_CAST")
    operator fun <T> get(key: String): T? {
        // The cast to T is unchecked, so a wrong T fails only where the caller uses the value, not
        // here. A missing key gives null.
        return this.entries[key]?.value as T?
    }

    fun toBuilder(): Builder = Builder(this)

    /** 以键值对的形式遍历所有条目。 */
    override operator fun iterator(): Iterator<Pair3<String, Entry2>> {
        // The pairs follow the iteration order of the entries map.
        return entries.map { it.key to it.value }.iterator()
    }

    val isEmpty: Boolean get() = entries.isEmpty()

    /** 将需要写入内存缓存的Value转为需要写入内存缓存的字符串形式。 */
    fun toStringMap(): Map<String, String> {
        return when {
            isEmpty -> emptyMap()
            else -> {
                val map = LinkedHashMap<String, String>()
                // For a->(1,"k1") and b->(2,null), the result is {a="k1"}. The insertion order of
                // the kept keys is preserved.
                for ((key, entry) in entries) {
                    val memoryCacheKey = entry.memoryCacheKey
                    if (memoryCacheKey != null) {
                        map[key] = memoryCacheKey
                    }
                }
                map
            }
        }
    }

    /** 用于建立[Parameters]的构造器。 */
    class Builder {
        private val entries: MutableMap<String, Entry2>

        internal constructor(parameters: Parameters) {
            // toMutableMap builds a new map, so later builder changes leave the source Parameters
            // untouched.
            this.entries = parameters.entries.toMutableMap()
        }

        fun toParameters(): Parameters = Parameters(entries.copy())
    }

    companion object {
        /**
         * One shared empty instance, exposed as a static field for Java callers.
         */
        @JvmField
        val EMPTY = Parameters()
    }
}
