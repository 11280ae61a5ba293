/*
 * Each call inflates a WiFiEnterItemBinding into the given WiFiEnterItemView, using that view's
 * context.
 */
package unnamed

import android.view.LayoutInflater
import com.b.w.mob.ui.wifiopt.WiFiEnterItemView

class WiFiEnterBindingFactory(val view: WiFiEnterItemView) : () -> WiFiEnterItemBinding {
    override fun invoke(): WiFiEnterItemBinding {
        return WiFiEnterItemBinding.inflate(LayoutInflater.from(view.context), view)
    }
}
