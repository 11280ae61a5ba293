package com.tencent.mm.ui.core.sound

import android.media.MediaPlayer
import com.tencent.mm.ui.core.utils.ContextGetter

/**
 * Plays one raw sound at a time (the game pages' background sounds). play() replaces what is
 * playing; a non-zero [loop] repeats the sound until paused or released.
 */
class SoundPlayer {

    private var player: MediaPlayer? = null

    fun play(resId: Int, loop: Int) {
        release()
        player = MediaPlayer.create(ContextGetter.get(), resId)?.apply {
            isLooping = loop != 0
            setOnCompletionListener { if (!isLooping) this@SoundPlayer.release() }
            start()
        }
    }

    fun pause() {
        player?.takeIf { it.isPlaying }?.pause()
    }

    fun resume() {
        player?.takeIf { !it.isPlaying }?.start()
    }

    fun release() {
        player?.release()
        player = null
    }
}
