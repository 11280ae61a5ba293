package unnamed

import android.view.View

/**
 * Lazy initializer for a speed grid cell's binding; the cell has inflated its merge layout into
 * itself by the time the binding is first read.
 */
class SpeedGridItemBindingFactory(private val view: View) : () -> WifiSpeedGridItemBinding {
    override fun invoke(): WifiSpeedGridItemBinding = WifiSpeedGridItemBinding.bind(view)
}
