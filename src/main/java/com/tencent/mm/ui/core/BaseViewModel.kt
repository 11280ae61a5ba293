/*
 * View model base that resolves string resources through the Application context, which outlives
 * any single activity.
 */
package com.tencent.mm.ui.core

import android.app.Application
import androidx.annotation.StringRes
import androidx.lifecycle.AndroidViewModel

open class BaseViewModel(application: Application):
    AndroidViewModel(application) {

    fun getString(@StringRes resId: Int): String = getApplication<Application>().getString(resId)

}
