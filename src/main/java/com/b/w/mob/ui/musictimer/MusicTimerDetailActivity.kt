/*
 * Plays one music track described by a MusicTimer passed in the launching intent, and drives a
 * progress bar from a countdown that runs alongside playback. initView loads the cover and title,
 * then starts preparing the MediaPlayer in the background. onPrepared marks the player ready and
 * creates a countdown sized to the track. The play button, onPause and onResume each pause or
 * start the player and the countdown together, so the two stay in step. onTick turns the remaining
 * time into progress, and onDestroy releases both.
 */
package com.b.w.mob.ui.musictimer

import android.graphics.Color
import android.media.AudioManager
import android.media.MediaPlayer
import androidx.activity.viewModels
import com.tencent.mm.ui.core.BaseActivity
import com.tencent.mm.ui.core.statusbar.StatusBarUtils
import com.tencent.mm.ui.core.time.timer.CountDownTimerImpl
import com.tencent.mm.ui.core.time.timer.OnTimerListener
import unnamed.ActivityMusicTimerDetailBinding
import unnamed.AppViewModel
import coil.Coil
import coil.request.ImageRequest
import coil.transform.RoundedCornersTransformation
import unnamed.LogUtil
import unnamed.showToast

class MusicTimerDetailActivity : BaseActivity(),MediaPlayer.OnPreparedListener,MediaPlayer.OnErrorListener,MediaPlayer.OnCompletionListener,MediaPlayer.OnInfoListener,MediaPlayer.OnBufferingUpdateListener,OnTimerListener {

    override val viewModel: AppViewModel by viewModels()

    override val binding: ActivityMusicTimerDetailBinding  by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ActivityMusicTimerDetailBinding.inflate(layoutInflater) }

    /**
     * Null when the intent carries no MusicTimer under this key. The titles then fall back to a
     * default text, and no track is loaded.
     */
    private val timerData:MusicTimer? by lazy {
        intent.getParcelableExtra<MusicTimer>("music_timer_data")
    }

    /**
     * Created on first access, which happens in initView. This activity is registered for the
     * player's prepared, error, completion and info events.
     */
    private val player:MediaPlayer by lazy {
        MediaPlayer().apply {
            setOnPreparedListener(this@MusicTimerDetailActivity)
            setOnErrorListener(this@MusicTimerDetailActivity)
            setOnCompletionListener(this@MusicTimerDetailActivity)
            setOnInfoListener(this@MusicTimerDetailActivity)
            setAudioStreamType(AudioManager.STREAM_MUSIC)

        }
    }

    /**
     * Stays false until onPrepared runs, and while false a tap on play only shows a toast. If
     * mp3Url is null, no source is set and this never becomes true.
     */
    private var prepared = false

    /**
     * Null until onPrepared runs, so the pause and start calls on it before then do nothing.
     */
    private var countDownTimer: CountDownTimerImpl? = null

    override fun activityAlias() = "music_timer_detail"

    override fun trackEnable() = false

    override fun initView() {
        StatusBarUtils.setColor(this, Color.WHITE, true)

        binding.titleBar.setWhiteMode()
        binding.titleBar.setTitle(timerData?.title ?: "轻音乐")
        // cover image with rounded corners
        val cover = binding.ivMusicTimerDetailCover
        val imageLoader = Coil.imageLoader(cover.context)
        val requestBuilder = ImageRequest.Builder(cover.context).data(timerData?.img1).target(cover)
        requestBuilder.transformations(RoundedCornersTransformation(resources.getDimension(com.tencent.mm.ui.core.R.dimen.dp_98)))
        imageLoader.enqueue(requestBuilder.build())
        binding.tvMusicTimerDetailTitle.setText(timerData?.title ?: "轻音乐")
        // The toggle follows the player's real playing state rather than the icon shown.
        binding.ivMusicTimerDetailPlay.setOnClickListener {
            if(player.isPlaying) {
                player.pause()
                countDownTimer?.pause()
                binding.ivMusicTimerDetailPlay.setImageResource(R.drawable.ic_music_timer_play)
            }else{
                if(prepared) {
                    player.start()
                    countDownTimer?.start()
                    binding.ivMusicTimerDetailPlay.setImageResource(R.drawable.ic_music_timer_pause)
                }else{
                    "音乐加载中".showToast()
                    LogUtil.d("音乐加载中")
                }
            }
        }
        // Returns the player to the idle state before a data source is set.
        player.reset()
        timerData?.mp3Url?.let {
            player.setDataSource(it)
            // Preparation runs in the background and reports through onPrepared or onError, so
            // initView returns without waiting for it.
            player.prepareAsync()
        }
        LogUtil.d("音乐开始加载:${timerData?.mp3Url}")
    }

    /**
     * Both the player and the countdown are released here, and the player must not be used after
     * its release.
     */
    public override fun onDestroy() {
        super.onDestroy()
        player.release()
        countDownTimer?.release()
    }

    override fun onPrepared(mp: MediaPlayer) {
        LogUtil.d("音乐加载完成,duration:${mp.duration}")
        prepared = true
        binding.pbMusicTimerDetail.setMax(mp.duration)
        // The countdown length equals the track duration in milliseconds as MediaPlayer reports
        // it. The countdown is created here but is not started until play is tapped or the page
        // resumes.
        countDownTimer = CountDownTimerImpl(mp.duration.toLong(), 200).apply {
            onTimerListener = this@MusicTimerDetailActivity
        }
    }

    override fun onError(mp: MediaPlayer?, what: Int, extra: Int): Boolean {
        LogUtil.d("音乐加载异常:$what,$extra")
        // Returning false tells MediaPlayer the error was not handled, so it then calls
        // onCompletion, which resets the play icon.
        return false
    }

    override fun onCompletion(mp: MediaPlayer?) {
        binding.ivMusicTimerDetailPlay.setImageResource(R.drawable.ic_music_timer_play)
    }

    override fun onInfo(mp: MediaPlayer?, what: Int, extra: Int): Boolean {
        LogUtil.d("音乐加载信息:$what,$extra")
        return false
    }

    override fun onBufferingUpdate(mp: MediaPlayer?, percent: Int) {

    }

    // progress grows as the remaining time of the countdown shrinks
    override fun onTick(duration: Long) {
        // For example, with a duration of 180000 and 60000 remaining, progress is 120000 out of a
        // max of 180000.
        binding.pbMusicTimerDetail.setProgress((player.duration-duration).toInt())
    }

    override fun onFinish() {
    }

    override fun onCancel() {
    }

    // Set when leaving the page paused the music, so returning plays it on.
    private var pausedOnLeave = false

    /**
     * Pauses only when music is actually playing, so a track the user paused stays paused after
     * returning to the page.
     */
    override public fun onPause(){
        super.onPause()
        if(player.isPlaying) {
            player.pause()
            countDownTimer?.pause()
            binding.ivMusicTimerDetailPlay.setImageResource(R.drawable.ic_music_timer_play)
            pausedOnLeave = true
        }
    }

    override fun onResume() {
        super.onResume()
        if (pausedOnLeave) {
            pausedOnLeave = false
            player.start()
            countDownTimer?.start()
            binding.ivMusicTimerDetailPlay.setImageResource(R.drawable.ic_music_timer_pause)
        }
    }

}
