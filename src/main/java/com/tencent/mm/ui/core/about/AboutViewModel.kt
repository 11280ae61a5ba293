/*
 * Reads this package's application info once at construction and exposes its icon, label and
 * version name as state flows, which AboutActivity reads when building its view.
 */
package com.tencent.mm.ui.core.about

import android.app.Application
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import com.tencent.mm.ui.core.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow

@Suppress("PropertyName")
class AboutViewModel(application: Application) : BaseViewModel(application) {
     private val appInfo = application.packageManager.getApplicationInfo(
         application.packageName, PackageManager.GET_META_DATA
     )

    val iconFlow:MutableStateFlow<Drawable> = MutableStateFlow( appInfo.loadIcon(application.packageManager))
    val appNameFlow:MutableStateFlow<CharSequence> = MutableStateFlow(appInfo.loadLabel(application.packageManager))
    /**
     * versionName can be null, in which case the flow holds an empty string instead.
     */
    val versionNameFlow:MutableStateFlow<String> = MutableStateFlow(application.packageManager.getPackageInfo(application.packageName, 0).versionName ?: "")


}
