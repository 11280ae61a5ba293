package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/** The owner's (activity's or fragment's) view model of the class, made on first use. */
object ViewModelLookup {
    @JvmStatic
    fun <T : ViewModel> get(owner: ViewModelStoreOwner, modelClass: Class<T>): T =
        ViewModelProvider(owner)[modelClass]

    @JvmStatic
    fun <T : ViewModel> of(owner: ViewModelStoreOwner, modelClass: Class<T>): T = get(owner, modelClass)
}
