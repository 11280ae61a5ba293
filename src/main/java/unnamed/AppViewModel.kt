/*
 * Defines a view model that adds nothing to BaseViewModel beyond taking the application.
 */
package unnamed

import android.app.Application

import com.tencent.mm.ui.core.BaseViewModel

class AppViewModel(application: Application) : BaseViewModel(application)
