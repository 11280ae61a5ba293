package unnamed

import androidx.annotation.Keep

/**
 * The weather service's daily forecast reply: code "200" with one entry per day.
 */
@Keep
data class DailyForecast(
    var code: String = "",
    var daily: List<DailyWeather> = listOf(),
)

/**
 * One day of the forecast; the temperatures come as strings of whole degrees.
 */
@Keep
data class DailyWeather(
    var fxDate: String = "",
    var tempMax: String = "",
    var tempMin: String = "",
    var textDay: String = "",
    var textNight: String = "",
)
