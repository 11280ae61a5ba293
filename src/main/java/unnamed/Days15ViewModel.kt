package unnamed

import android.app.Application
import android.content.Context
import androidx.lifecycle.viewModelScope
import com.tencent.mm.ui.core.BaseViewModel
import com.tencent.mm.ui.core.redpack.logs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * The 15-day forecast of one location, asked of the weather service at ApiConstants.BASE_URL.
 */
class Days15ViewModel(application: Application) : BaseViewModel(application) {

    /** Null until a reply with code "200" arrived. */
    private val forecast = MutableStateFlow<DailyForecast?>(null)

    fun dailyForecast(): StateFlow<DailyForecast?> = forecast

    fun loadDays(context: Context, locId: String) {
        val lang = context.resources.configuration.locale.language
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val url = (ApiConstants.BASE_URL + "weather/15d").toHttpUrl().newBuilder()
                    .addQueryParameter("location", locId)
                    .addQueryParameter("lang", lang)
                    .build()
                httpClient.newCall(Request.Builder().url(url).build()).execute().use { response ->
                    val body = response.body?.string()
                    val reply = if (response.isSuccessful && body != null) GsonUtils.fromJson(body, DailyForecast::class.java) else null
                    if (reply?.code == "200") {
                        forecast.value = reply
                    } else {
                        logs("days15 failed: http ${response.code}, code ${reply?.code}")
                    }
                }
            } catch (e: Exception) {
                logs("days15 failed: $e")
            }
        }
    }

    companion object {
        private val httpClient = OkHttpClient()
    }
}
