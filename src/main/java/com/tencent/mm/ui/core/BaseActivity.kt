/*
 * Base activity for the screens. onCreate sets the content view from the subclass's binding,
 * applies the orientation and the optional secure flag, and then calls initView. onResume and
 * onPause report show and hide events under activityAlias() while trackEnable() is true. The
 * activity also holds two lazily created loading dialogs. Dialogs and fragments route their
 * loading calls here, so each activity keeps a single instance of each dialog.
 */
package com.tencent.mm.ui.core

import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Bundle
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import com.tencent.mm.ui.core.action.ActionTrack
import com.tencent.mm.ui.core.dialog.loading.AdLoadingDialog
import com.tencent.mm.ui.core.dialog.loading.LoadingDialog

/**
 * Activity基类，所有Activity都集成此Activity
 *
 */
abstract class BaseActivity : AppCompatActivity() {

    /**
     * Created on the first show call. The dismiss methods check isLazyInitialized, so dismissing
     * before any show does not create a dialog.
     */
    private val loadingDialog: LoadingDialog by lazy {
        LoadingDialog()
    }

    private val adLoadingDialog: AdLoadingDialog by lazy {
        AdLoadingDialog()
    }

    /**
     * ViewBinding
     */
    abstract val binding: ViewBinding

    abstract val viewModel: BaseViewModel

    /**
     * 初始化View
     */
    abstract fun initView()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is first read here, after super.onCreate, so the subclass must be able to supply
        // it by then, for example by inflating it lazily.
        setContentView(binding.root)
        requestedOrientation = orientation()
        // FLAG_SECURE stops screenshots and screen recording of this window.
        if (secureEnable()) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        initView()
    }

    override fun onPause() {
        super.onPause()
        if (trackEnable()) {
            // With the alias "home", onPause records "home_hide" and onResume records "home_show".
            ActionTrack.trackPageHide("${activityAlias()}_hide")
        }
    }

    override fun onResume() {
        super.onResume()
        if (trackEnable()) {
            ActionTrack.trackPageShow("${activityAlias()}_show")
        }
    }

    /**
     * 显示全屏
     */
    fun sysUI() {
        // Lets content draw behind the system bars with a transparent status bar. Passing false to
        // statusBarMode keeps the status bar icons light, for a dark background.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.statusBarColor = Color.TRANSPARENT
        statusBarMode(false)
    }

    private fun statusBarMode(lightMode: Boolean) {
        val controller = WindowCompat.getInsetsController(window, window.decorView)
        // Makes sure the status bar is visible even if an earlier call hid it.
        controller.show(WindowInsetsCompat.Type.statusBars())
        controller.isAppearanceLightStatusBars = lightMode
    }

    /**
     * 屏幕方向：SCREEN_ORIENTATION_PORTRAIT：纵向显示
     */
    open fun orientation(): Int = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

    open fun secureEnable() = false

    /**
     * activity别名，用法统计
     */
    abstract fun activityAlias(): String

    /**
     * 是否进行统计
     */
    open fun trackEnable() = true

    /**
     * 显示LoadingDialog
     */
    fun showLoadingDialog(hintRes: Int) {
        showLoadingDialog(hintRes, supportFragmentManager)
    }

    fun showLoadingDialog(hintText: String = "") {
        showLoadingDialog(hintText, supportFragmentManager)
    }

    /**
     * The hint text is set before the isAdded check, so it is applied on every call, even when the
     * dialog is already showing. The isAdded check keeps the same instance from being added twice.
     */
    fun showLoadingDialog(hintText: String = "", fragmentManager: FragmentManager) {
        loadingDialog.setHintText(hintText)
        fragmentManager.findFragmentByTag("loadingDialog")
        if (!loadingDialog.isAdded) {
            loadingDialog.show(fragmentManager, "loadingDialog")
        }
    }

    fun showLoadingDialog(hintTextRes: Int, fragmentManager: FragmentManager) {
        // Resolves the string resource and then takes the same path as the text overload.
        showLoadingDialog(getString(hintTextRes), fragmentManager)
    }

    /**
     * 关闭LoadingDialog
     */
    fun dismissLoadingDialog() {
        if (this::loadingDialog.isLazyInitialized) {
            if (!loadingDialog.isAdded) return
            if (loadingDialog.isAdded) {
                // Allowing state loss means a dismiss that runs after onSaveInstanceState does not
                // throw.
                loadingDialog.dismissAllowingStateLoss()
            }
        }
    }

    fun showAdLoadingDialog() {
        // Always uses this activity's own supportFragmentManager. The text loading dialog can
        // instead be given a fragment manager.
        if (!adLoadingDialog.isAdded) {
            adLoadingDialog.show(supportFragmentManager, "loadingDialog")
        }
    }

    fun dismissAdLoadingDialog() {
        if (this::adLoadingDialog.isLazyInitialized) {
            if (adLoadingDialog.isAdded) {
                adLoadingDialog.dismissAllowingStateLoss()
            }
        }
    }

}
