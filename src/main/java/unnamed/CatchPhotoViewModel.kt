package unnamed

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.bml.common.fridge.Fridge
import com.bw.ui_measure.util.BdyResult
import com.bw.ui_measure.util.TextRet
import com.tencent.mm.ui.core.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The photo page's recognition: sends the picture to the OCR or classify service off the main
 * thread and keeps the last answer of each; callbacks are told on the main thread whether one came.
 */
class CatchPhotoViewModel(application: Application) : BaseViewModel(application) {
    private val textResults = MutableStateFlow<TextRet?>(null)
    private val bdyResults = MutableStateFlow<BdyResult?>(null)

    fun textResults(): StateFlow<TextRet?> = textResults

    fun bdyResults(): StateFlow<BdyResult?> = bdyResults

    /** Fetches the service's access token into Fridge ("access_token") when none is kept or it has expired. */
    fun refreshAccessToken() {
        val fridge = Fridge.get()
        if (fridge.getString(KEY_ACCESS_TOKEN, "").isNotEmpty() && fridge.getLong(KEY_EXPIRES_AT, 0L) > System.currentTimeMillis()) return
        viewModelScope.launch {
            val auth = withContext(Dispatchers.IO) { OcrClient.requestToken() } ?: return@launch
            fridge.putString(KEY_ACCESS_TOKEN, auth.accessToken)
            fridge.putLong(KEY_EXPIRES_AT, System.currentTimeMillis() + auth.expiresIn * 1000)
        }
    }

    /** Reads the picture's text with the OCR endpoint [typeName] names. */
    fun recognizeText(path: String, token: String, typeName: String, callback: (Boolean) -> Unit) {
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) {
                OcrClient.recognizeGeneralText(path, token, typeName == OcrClient.ACCURATE)
            }
            textResults.value = result
            callback(result != null)
        }
    }

    /** Classifies the picture's content. */
    fun recognizeBdy(path: String, token: String, callback: (Boolean) -> Unit) {
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) { OcrClient.classifyImage(path, token, OcrClient.SCENE_GENERAL) }
            bdyResults.value = result
            callback(result != null)
        }
    }

    private companion object {
        const val KEY_ACCESS_TOKEN = "access_token"
        const val KEY_EXPIRES_AT = "access_token_expires_at"
    }
}
