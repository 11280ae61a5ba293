package unnamed

import android.view.View

/**
 * Lazy initializer for the no-network view's binding, over the views it inflated into itself.
 */
class WiFiErrorViewBindingFactory(private val view: View) : () -> WifiOptViewBinding {
    override fun invoke(): WifiOptViewBinding = WifiOptViewBinding.bind(view)
}
