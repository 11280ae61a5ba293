package unnamed

import com.b.w.mob.ui.wifiopt.widget.WiFiMainEmptyView

/** Binds the layout the empty view has already inflated into itself. */
class WiFiMainEmptyViewBindingFactory(val view: WiFiMainEmptyView) : () -> WifiMainEmptyViewBinding {
    override fun invoke(): WifiMainEmptyViewBinding = WifiMainEmptyViewBinding.bind(view)
}
