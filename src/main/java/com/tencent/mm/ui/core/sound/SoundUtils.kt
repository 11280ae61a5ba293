package com.tencent.mm.ui.core.sound

import android.media.MediaPlayer
import com.tencent.mm.ui.core.utils.ContextGetter

/**
 * Plays a short raw sound once (rewards, wrong answers, ad clicks); each call gets its own
 * player, released when the sound ends, so sounds may overlap.
 */
object SoundUtils {

    @JvmStatic
    fun play(resId: Int) {
        MediaPlayer.create(ContextGetter.get(), resId)?.apply {
            setOnCompletionListener { it.release() }
            start()
        }
    }
}
