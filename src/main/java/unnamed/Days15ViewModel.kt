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
 * The 15-day forecast of one location, asked of the weather service at ApiConstants.BASE_URL with
 * the authorization [WeatherAuthorizer] builds.
 */
class Days15ViewModel(application: Application) : BaseViewModel(application) {

    /** Null until a reply with code "200" arrived. */
    private val forecast = MutableStateFlow<DailyForecast?>(null)

    fun dailyForecast(): StateFlow<DailyForecast?> = forecast

    /**
     * Authorizes first ([WeatherAuthorizer]); the request then carries the sign parameters and,
     * once one was obtained, the token.
     */
    fun loadDays(context: Context, locId: String) {
        val lang = context.resources.configuration.locale.language
        val authorizer = WeatherAuthorizer(context)
        authorizer.authorize { viewModelScope.launch(Dispatchers.IO) { requestDays(authorizer, locId, lang) } }
    }

    private fun requestDays(authorizer: WeatherAuthorizer, locId: String, lang: String) {
        try {
            val params = hashMapOf("location" to locId, "lang" to lang)
            authorizer.addSignParams(params)
            val url = (ApiConstants.BASE_URL + "weather/15d").toHttpUrl().newBuilder()
            params.forEach { (name, value) -> url.addQueryParameter(name, value) }
            val request = Request.Builder().url(url.build())
            WeatherAuthorizer.authToken?.takeIf { it.isNotEmpty() }?.let { request.header("Authorization", "Bearer $it") }
            httpClient.newCall(request.build()).execute().use { response ->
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

    companion object {
        private val httpClient = OkHttpClient()
    }
}
