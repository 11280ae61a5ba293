package unnamed

import java.net.HttpURLConnection
import java.net.URL
import kotlin.concurrent.thread

/**
 * Loads the speed-test server list and this device's position from the speedtest.net legacy
 * config (base address: system property `speedtest.base`, else this machine). Each server gets an index: [urls] maps
 * it to the upload url, [hostLists] to its latitude, longitude, name, country, country code,
 * sponsor and host (in that order).
 */
class SpeedHostsLoader {

    interface Listener {
        fun onSuccess()
        fun onError()
    }

    var listener: Listener? = null
    val urls = HashMap<Int, String>()
    val hostLists = HashMap<Int, List<String>>()
    var latitude = 0.0
    var longitude = 0.0

    fun start() {
        thread(name = "speed-hosts") {
            try {
                val base = System.getProperty("speedtest.base", "http://127.0.0.1:8080/speedtest/")!!
                val config = fetch(base + "speedtest-config.php")
                val client = Regex("<client [^>]*>").find(config)?.value.orEmpty()
                latitude = attr(client, "lat").toDoubleOrNull() ?: 0.0
                longitude = attr(client, "lon").toDoubleOrNull() ?: 0.0
                val servers = fetch(base + "speedtest-servers-static.php")
                var index = 0
                for (match in Regex("<server [^>]*>").findAll(servers)) {
                    val tag = match.value
                    val url = attr(tag, "url")
                    if (url.isEmpty()) continue
                    urls[index] = url
                    hostLists[index] = listOf(
                        attr(tag, "lat"), attr(tag, "lon"), attr(tag, "name"), attr(tag, "country"),
                        attr(tag, "cc"), attr(tag, "sponsor"), attr(tag, "host")
                    )
                    index++
                }
                if (urls.isEmpty()) listener?.onError() else listener?.onSuccess()
            } catch (e: Exception) {
                Logger.d("speed hosts: $e")
                listener?.onError()
            }
        }
    }

    private fun attr(tag: String, name: String): String =
        Regex("\\b$name=\"([^\"]*)\"").find(tag)?.groupValues?.get(1).orEmpty()

    private fun fetch(address: String): String {
        val conn = URL(address).openConnection() as HttpURLConnection
        conn.connectTimeout = 10000
        conn.readTimeout = 10000
        try {
            return conn.inputStream.bufferedReader().use { it.readText() }
        } finally {
            conn.disconnect()
        }
    }
}
