/*
 * Holds the music timers in a state flow that stays null until loadMusicTimers runs. Loading reads
 * the asset MC_TIM, parses it as a MusicTimerList and publishes its ylist. Any exception while
 * parsing publishes null.
 */
package unnamed

import android.app.Application
import com.b.w.mob.ui.musictimer.MusicTimer
import com.b.w.mob.ui.musictimer.MusicTimerList
import com.tencent.mm.ui.core.BaseViewModel
import com.tencent.mm.ui.core.utils.getSecretFile
import kotlinx.coroutines.flow.MutableStateFlow

class MusicTimerViewModel(application: Application) : BaseViewModel(application) {
    val musicTimers = MutableStateFlow<List<MusicTimer>?>(null)

    fun loadMusicTimers() {
        val secretFile = getApplication<Application>().assets.getSecretFile("MC_TIM")
        musicTimers.value = try {
            JsonHolder.get().adapter(MusicTimerList::class.java).fromJson(secretFile)
        } catch (e: Exception) {
            null
        }?.ylist
    }
}
