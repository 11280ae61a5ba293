/*
 * Sends images to OCR and image-classification endpoints and fetches the token they need:
 * requestToken supplies an access token that callers pass to recognizeGeneralText or
 * classifyImage, each of which encodes the file, posts it as a form field and parses the reply.
 * Every call is synchronous and reports failure by returning null.
 */
package unnamed

import com.bw.ui_measure.util.BdyAuth
import com.bw.ui_measure.util.BdyResult
import com.bw.ui_measure.util.TextRet
import com.tencent.mm.ui.core.redpack.logs
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import org.json.JSONObject

/**
 * Posts an encoded image to Baidu AI Cloud endpoints and parses the JSON reply with Gson. The
 * service's base address is the setting "ocr.base", by default this machine.
 */
object OcrClient {
    /**
     * These are inserted as the last path segment of the request URL; the first two are chosen
     * between by recognizeGeneralText's accurate flag.
     */
    const val GENERAL = "general_basic"
    const val ACCURATE = "accurate_basic"
    const val SCENE_GENERAL = "advanced_general"

    /**
     * Read on every call, so a changed property applies to the next request; the value must end
     * with a slash because paths are appended to it directly.
     */
    private val base: String get() = System.getProperty("ocr.base", "http://127.0.0.1:8080/")

    private val JSON: MediaType = "application/json".toMediaType()

    private val httpClient = OkHttpClient.Builder().build()

    fun recognizeGeneralText(filePath: String, accessToken: String, accurate: Boolean): TextRet? {
        val url = if (!accurate)
            "${base}rest/2.0/ocr/v1/$GENERAL?access_token=$accessToken"
        else
            "${base}rest/2.0/ocr/v1/$ACCURATE?access_token=$accessToken"
        try {
            val paramsStr = "image=${ImageEncoder.encode(filePath)}"
            val params: RequestBody = paramsStr.toRequestBody("application/x-www-form-urlencoded".toMediaType())
            val request: Request = Request.Builder().url(url).method("POST", params)
                .addHeader("Content-Type", "application/x-www-form-urlencoded")
                .addHeader("Accept", "application/json").build()
            // execute blocks the calling thread until the reply arrives, so on Android these
            // methods must run off the main thread.
            val response: Response = httpClient.newCall(request).execute()
            if (response.isSuccessful) {
                val body = response.body
                if (body != null) {
                    // string() reads the whole body and closes it, which releases the response on
                    // this path.
                    val str = body.string()
                    logs("js str :" + str)
                    val json = JSONObject(str)
                    // A reply with words_result is parsed into TextRet; one with error_code is
                    // only logged and, like any other shape, yields null.
                    if (json.has("words_result"))
                        return GsonUtils.fromJson(str, TextRet::class.java)
                    else if (json.has("error_code"))
                        logs(" recognize error , code:" + json.optString("error_code") + ", msg:" + json.optString("error_msg") + "  ")
                }
                return null
            } else {
                // Non-2xx replies are closed here and then fall through to the null return.
                ResponseUtil.closeResponse(response)
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return null
    }


    fun classifyImage(filePath: String, accessToken: String, scene: String): BdyResult? {
        // Same flow as recognizeGeneralText, but scene picks the endpoint and a reply is accepted
        // only when it has a result key, parsed into BdyResult.
        val url = "${base}rest/2.0/image-classify/v1/$scene?access_token=$accessToken"
        try {
            val paramsStr = "image=${ImageEncoder.encode(filePath)}"
            val params: RequestBody = paramsStr.toRequestBody("application/x-www-form-urlencoded".toMediaType())
            val request: Request = Request.Builder().url(url).method("POST", params)
                .addHeader("Content-Type", "application/x-www-form-urlencoded")
                .addHeader("Accept", "application/json").build()
            val response: Response = httpClient.newCall(request).execute()
            if (response.isSuccessful) {
                val body = response.body
                if (body != null) {
                    val str = body.string()
                    logs("js str :" + str)
                    val json = JSONObject(str)
                    if (json.has("result"))
                        return GsonUtils.fromJson(str, BdyResult::class.java)
                    else if (json.has("error_code"))
                        logs(" recognize error , code:" + json.optString("error_code") + ", msg:" + json.optString("error_msg") + "  ")
                }
                return null
            } else {
                ResponseUtil.closeResponse(response)
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * Asks the service's OAuth endpoint for an access token (client credentials; the app holds no
     * key to send). Null on any failure or an answer without a token.
     */
    fun requestToken(): BdyAuth? {
        try {
            val request = Request.Builder().url("${base}oauth/2.0/token?grant_type=client_credentials").build()
            // use closes the response on every path, including the early null return.
            httpClient.newCall(request).execute().use { response ->
                val str = response.body?.string() ?: return null
                val auth = GsonUtils.fromJson(str, BdyAuth::class.java)
                // An error reply that still parses is rejected unless the status is successful and
                // the token is non-empty.
                return if (response.isSuccessful && auth != null && auth.accessToken.isNotEmpty()) auth else null
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return null
    }
}
