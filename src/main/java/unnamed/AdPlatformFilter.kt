package unnamed

/**
 * The mediation platforms (GroMore 1001, TopOn 1002): the network that serves is known only when
 * the ad shows, so reports carry the configured platform and ad id in the o-prefixed fields.
 */
object AdPlatformFilter {
    fun isEnabled(platformId: Int): Boolean = platformId == 1001 || platformId == 1002
}
