package unnamed

import android.os.Handler
import android.os.Looper
import com.b.w.ep.model.proto.Hbeat
import com.b.w.ep.user.HearBeatConfig
import kotlin.random.Random

/**
 * The config's heartbeat (`hb`): while its switch is 1, sends `cron_cnt` heartbeats, each after a
 * random wait of `crontm_min` to `crontm_max` seconds; [HeartbeatResponseHandler] handles each answer.
 */
object HeartbeatReporter {
    private const val PATH = "hbeat"
    private val handler = Handler(Looper.getMainLooper())

    /** Restarts the round from the current config (after each config login). */
    @JvmStatic
    fun start() {
        handler.removeCallbacksAndMessages(null)
        val config = ConfigManager.getPersonalizedConfig()?.hearBeatConfig ?: return
        if (config.sw == 1) schedule(config, config.cronCount)
    }

    private fun schedule(config: HearBeatConfig, left: Int) {
        if (left <= 0) return
        val waitSeconds = Random.nextInt(config.cronTimeMin, maxOf(config.cronTimeMin, config.cronTimeMax) + 1)
        handler.postDelayed({
            send()
            schedule(config, left - 1)
        }, waitSeconds * 1000L)
    }

    private fun send() {
        val request = Hbeat.LogHbReq.newBuilder().setCommon(DeviceInfo.buildCommonParams()).build()
        NetworkInit.init()
        @Suppress("UNCHECKED_CAST")
        DeviceInfo.getHolder().send(
            ProtoRequest(PATH, request, Hbeat.LogHbResp::class.java, HeartbeatResponseHandler() as ResponseCallback<Hbeat.LogHbResp>)
        )
    }
}
