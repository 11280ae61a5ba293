package unnamed

/** The base of the ad configs ([FallbackConfig]); it holds nothing of its own. */
open class AdConfigBase
