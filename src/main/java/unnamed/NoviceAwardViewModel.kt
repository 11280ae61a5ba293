package unnamed

import android.app.Application
import com.tencent.mm.ui.core.BaseViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The novice award page's view model: the names its marquee rolls through.
 */
class NoviceAwardViewModel(application: Application) : BaseViewModel(application) {

    /** Ten masked user names, as the page shows who took an award. */
    fun marqueeTexts(): Flow<List<String>> = flow {
        emit(List(10) { "用户" + (100..999).random() + "****" + (10..99).random() })
    }
}
