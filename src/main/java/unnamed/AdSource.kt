package unnamed

/** The out-of-app scenes, one per scene config of [com.b.w.ep.user.OConfigData]. */
enum class AdSource {
    HOME, QUIT_SHOW, BATTERY_CHARGE, SCREEN_ON, UNLOCK, WIFI, INSTALL, UN_INSTALL, UPDATE, TIMER
}
