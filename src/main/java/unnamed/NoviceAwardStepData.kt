/*
 * Data class pairing an icon resource id with a text resource id.
 */
package unnamed

data class NoviceAwardStepData(
    val iconRes: Int,
    val textRes: Int
)
