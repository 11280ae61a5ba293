package com.velvavio.server.ctsgora

import android.app.Application
import android.content.Context
import androidx.lifecycle.ProcessLifecycleOwner
import com.tencent.mm.common.log.Logger
import com.tencent.mm.ui.core.AppActivityLifecycleCallback
import com.tencent.mm.ui.core.ApplicationLifecycleObserver
import com.tencent.mm.ui.core.utils.ContextGetter
import unnamed.AccountReset
import unnamed.AdSdk

/**
 * The application: sets up what the code reads from the start. The context holder is set in
 * attachBaseContext, because CleanAppInitProvider runs before onCreate and its stores read it.
 * The key-value store (Fridge) takes the application context by itself.
 */
class App : Application() {

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        ContextGetter.init(this, DEFAULT_CHANNEL)
    }

    override fun onCreate() {
        super.onCreate()
        Logger.initialize(Logger.Builder().apply {
            logPath = filesDir.absolutePath + "/log"
            cachePath = cacheDir.absolutePath + "/log"
            printable = true
        })
        // Records the first install time once (the config requests carry it).
        AccountReset.init(this)
        // The ad layer's platforms read the application through AdSdk once AdSlotManager.init runs.
        AdSdk.INSTANCE.context = this
        registerActivityLifecycleCallbacks(AppActivityLifecycleCallback.SINGLETON)
        ProcessLifecycleOwner.get().lifecycle.addObserver(ApplicationLifecycleObserver.SINGLETON)
    }

    companion object {
        // The channel used when neither HumeSDK nor the APK names one.
        const val DEFAULT_CHANNEL = ""
    }
}
