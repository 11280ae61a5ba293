/*
 * View model for picking an app. It publishes the list of app rows through LiveData and tracks the
 * chosen row by its index. It also keeps two package-name lists: a fixed list of three packages,
 * and a list holding only the host app's own package.
 */
package unnamed

import android.app.Application
import android.graphics.drawable.Drawable
import androidx.lifecycle.MutableLiveData
import com.tencent.mm.ui.core.BaseViewModel

class AppSelectViewModel(private var application: Application) : BaseViewModel(application) {
    val processInfoLiveData = MutableLiveData<List<AppItem>>()
    var selectedIndex = 0
    private val excludedPackages: ArrayList<String> =
        arrayListOf(
            "com.tencent.mm",
            "com.tencent.mobileqq",
            "com.eg.android.AlipayGphone"
        )

    private val selfPackages: ArrayList<String> =
        arrayListOf(application.packageName)


    /**
     * One row of the list. The icon and name are set after construction, and the select flag is
     * initially false.
     */
    class AppItem {
        lateinit var icon: Drawable
        lateinit var appName: CharSequence
        var select = false
        override fun toString(): String {
            return "ProcessInfo(icon=$icon, appName=$appName, select=$select)"
        }

        // The select flag takes part in equality, so toggling a row's selection changes both its
        // equals result and its hash.
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is AppItem) return false
            if (icon != other.icon) return false
            if (appName != other.appName) return false
            if (select != other.select) return false
            return true
        }

        // Both icon and appName must be assigned first, because reading an unset lateinit field
        // here or in equals throws UninitializedPropertyAccessException.
        override fun hashCode(): Int {
            var result = icon.hashCode()
            result = 31 * result + appName.hashCode()
            result = 31 * result + (if (select) 1 else 0)
            return result
        }


    }
}
