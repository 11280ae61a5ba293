package unnamed

/**
 * The platforms by id; AdInitializer registers them.
 */
object PlatformFactoryRegistry {
    private val platforms = java.util.concurrent.ConcurrentHashMap<Int, PlatformWorkshop>()

    fun register(platform: PlatformWorkshop) {
        platforms[platform.platformId()] = platform
    }

    fun getPlatform(platformId: Int?): PlatformWorkshop? = platformId?.let { platforms[it] }

    fun all(): Collection<PlatformWorkshop> = platforms.values
}
