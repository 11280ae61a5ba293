/*
 * Runs process-wide setup from a content provider, whose onCreate the platform calls early in app
 * startup. It launches two coroutines on the process lifecycle scope. The IO one initialises the
 * screen, network and package helpers and then configures the clean SDK. The main-thread one waits
 * one second and then initialises the guide tips. The two coroutines are not ordered against each
 * other beyond that delay.
 */
package com.b.w.mob.ui.home

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.dratetor.cleandroid.sdk.i.IClearModule
import com.dratetor.cleandroid.sdk.i.IFunctionManager
import com.dratetor.cleandroid.sdk.i.plugins.IApkScanProcess
import com.dratetor.cleandroid.sdk.i.plugins.ISharedPreferences
import com.dratetor.cleandroid.sdk.utils.ClearSDKUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.ApkScanProcess
import unnamed.ClearModuleFactory
import unnamed.ScreenUtils
import unnamed.GuideTipsHelper
import unnamed.Logger2
import unnamed.NetworkUtils
import unnamed.PackageUtils

class CleanAppInitProvider : ContentProvider() {
    override fun onCreate(): Boolean {
        ProcessLifecycleOwner.get().lifecycleScope.launch(Dispatchers.IO) {
            ScreenUtils.init(context)
            NetworkUtils.init(context)
            PackageUtils.init(context)
            setupClearSdk()
        }
        ProcessLifecycleOwner.get().lifecycleScope.launch(Dispatchers.Main) {
            delay(1000)
            GuideTipsHelper.init(context, false)
        }
        return true
    }
    
    /**
     * Registers the plugin lookup before building the module, because the factory is handed
     * ClearSDKUtils.sFunctionManager as it stands after that call. Any exception here is logged
     * and swallowed. The steps after the failing one, including setOption, are then skipped, and
     * startup continues.
     */
    private fun setupClearSdk() {
        try {
            // Supplies the plugin implementations the clean SDK asks for
            ClearSDKUtils.setClearSDKEnv(null, object : IFunctionManager {
                // Matches on the class name and builds a new instance on every call; an
                // unsupported interface is logged and gets null.
                override fun query(c: Class<*>): Any? {
                    val clsName = c.name
                    when (clsName) {
                        ISharedPreferences::class.java.name -> {
                            return SharedPreferencesProvider()
                        }

                        IApkScanProcess::class.java.name -> {
                            return ApkScanProcess(context)
                        }

                        else -> {
                            Logger2.e("query interface is not supported $clsName")
                        }
                    }
                    return null
                }
            })
            ClearSDKUtils.setClearModule(
                context,
                ClearModuleFactory.create(
                    context,
                    ClearSDKUtils.sFunctionManager,
                    ClearSDKUtils.sSDKAuthorizationCode
                )
            )
            // Reads the module back from ClearSDKUtils and sets an option on it.
            val clearModulel: IClearModule = ClearSDKUtils.getClearModulel(context)
            clearModulel.setOption("use_media_store_clear", "1")
        } catch (e: Exception) {
            Logger2.e("application --> init clean error : ${e.message}")
        }
    }

    override fun query(
        uri: Uri,
        projection: Array<String?>?,
        selection: String?,
        selectionArgs: Array<String?>?,
        sortOrder: String?
    ): Cursor? {
        // The data methods are stubs: query, getType and insert return null, and delete and update
        // report zero rows.
        return null
    }

    override fun getType(uri: Uri): String? {
        return null
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        return null
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String?>?): Int {
        return 0
    }

    override fun update(
        uri: Uri,
        values: ContentValues?,
        selection: String?,
        selectionArgs: Array<String?>?
    ): Int {
        return 0
    }
}
