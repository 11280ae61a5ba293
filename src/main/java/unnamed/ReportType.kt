package unnamed

/**
 * The kind of an ad event (its act type in the tr/ad/dot report and the ad stat): load, show,
 * close, and the priced extras. StatsReporter2 counts successful shows per day as COUNTED.
 */
enum class ReportType(val value: Int) {
    LOAD(1),
    SHOW(2),
    CLOSE(3),
    EXTRA(4);

    val actType: Int get() = value

    companion object {
        @JvmField
        val COUNTED = SHOW
    }
}
