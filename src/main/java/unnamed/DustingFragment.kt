package unnamed

import android.media.AudioAttributes
import android.media.MediaPlayer
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.b.w.mob.ui.dusting.R as DustingR

/**
 * Dusting run: plays the dusting sound in a loop for [DURATION_MS], through the earpiece in
 * headphone mode (argument INTENT_IS_HEADPHONE_MODE) or the loudspeaker otherwise, counting down
 * on screen; then records the run and opens the finish page.
 */
class DustingFragment : Fragment() {

    private var viewId = View.NO_ID
    private var player: MediaPlayer? = null
    private var timer: CountDownTimer? = null
    private var dusting = false

    /** Id given to this fragment's root view. */
    fun setViewId(id: Int) {
        viewId = id
    }

    fun isDusting(): Boolean = dusting

    fun stopDusting() {
        dusting = false
        timer?.cancel()
        timer = null
        player?.let {
            if (it.isPlaying) it.stop()
            it.release()
        }
        player = null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.fragment_dusting, container, false)
        root.id = viewId
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val headphone = arguments?.getBoolean("INTENT_IS_HEADPHONE_MODE", false) ?: false
        view.requireViewById<TextView>(R.id.dusting_mode_text).text = if (headphone) "听筒清灰中" else "扬声器清灰中"
        val progress = view.requireViewById<ProgressBar>(R.id.dusting_progress)
        val countDown = view.requireViewById<TextView>(R.id.dusting_count_down)
        progress.max = (DURATION_MS / 1000).toInt()
        CleanFinishNavigator.notifyFeedCleaned("dusting")
        startSound(headphone)
        dusting = true
        timer = object : CountDownTimer(DURATION_MS, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                val left = ((millisUntilFinished + 999) / 1000).toInt()
                countDown.text = "${left}s"
                progress.progress = progress.max - left
            }

            override fun onFinish() {
                progress.progress = progress.max
                stopDusting()
                showFinish()
            }
        }.start()
    }

    private fun startSound(headphone: Boolean) {
        val usage = if (headphone) AudioAttributes.USAGE_VOICE_COMMUNICATION else AudioAttributes.USAGE_MEDIA
        val afd = resources.openRawResourceFd(DustingR.raw.dustingRawRes1) ?: return
        player = MediaPlayer().apply {
            try {
                setAudioAttributes(AudioAttributes.Builder().setUsage(usage).build())
                setDataSource(afd.fileDescriptor, afd.startOffset, afd.length)
                isLooping = true
                prepare()
                start()
            } catch (e: Exception) {
                Logger.d("dusting sound: $e")
            } finally {
                afd.close()
            }
        }
    }

    private fun showFinish() {
        val page = activity as? PageActivity ?: return
        CacheProvider2.getCache("byteww_llqql_delay_time").putLong("last_use_time_dusting", System.currentTimeMillis())
        CleanFinishNavigator.startCleanFinishSimple(
            page, 3400, page.referAction, page.transactionType,
            "", "", "", "扬声器灰尘已清理", "已清灰", "建议定期清理扬声器灰尘", false
        )
        page.finish()
    }

    override fun onDestroyView() {
        stopDusting()
        super.onDestroyView()
    }

    private companion object {
        const val DURATION_MS = 30_000L
    }
}
