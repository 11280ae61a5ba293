package unnamed

import android.app.Application
import com.tencent.mm.ui.core.BaseViewModel

/**
 * LauncherActivity's view model; the launch steps run in [LaunchViewModel].
 */
class LauncherViewModel(application: Application) : BaseViewModel(application)
