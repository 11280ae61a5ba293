package unnamed

/**
 * The ad platforms by the app's code (the strategy's plmd): Pangle 1, GDT 2, Baidu 3, KS 5, the
 * networks GroMore mediates, GroMore 1001 and TopOn 1002.
 */
enum class AdPlatformTable(val code: Int) {
    PANGLE(1),
    GDT(2),
    BAIDU(3),
    KS(5),
    MINTEGRAL(6),
    SIGMOB(7),
    ADMOB(8),
    GROMORE(1001),
    TOPON(1002);

    val platformId: Int get() = code

    companion object {
        @JvmStatic
        fun findByType(type: Int): AdPlatformTable? = values().find { it.code == type }
    }
}
