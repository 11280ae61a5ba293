/*
 * An empty view model bound to the application.
 */
package unnamed

import android.app.Application
import com.tencent.mm.ui.core.BaseViewModel

class AppViewModel2(application: Application) : BaseViewModel(application) {

}
