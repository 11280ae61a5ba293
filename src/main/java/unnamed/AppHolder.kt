package unnamed

import android.content.Context
import com.tencent.mm.ui.core.utils.ContextGetter

/**
 * The application context and install channel, as the config and attribution code reads them. Both
 * come from [ContextGetter], which the Application initialises.
 */
class AppHolder private constructor() {

    fun getContext(): Context = ContextGetter.get()

    fun getChannelInfo(): ChannelInfo = ChannelInfo

    /** The channel the APK was installed from (apkchn). */
    object ChannelInfo {
        fun getChannel(): String = ContextGetter.getChannel()
    }

    companion object {
        private val INSTANCE = AppHolder()

        @JvmStatic
        fun getInstance(): AppHolder = INSTANCE
    }
}
