package unnamed

import android.content.Context
import com.b.w.mob.ui.wifiopt.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/** The nearby networks of the Wi-Fi page: name, and whether it is encrypted or open. */
class WiFiScanAdapter(val context: Context) : BaseQuickAdapter<WiFiScanInfo, BaseViewHolder>(R.layout.item_wifi_scan) {

    override fun convert(helper: BaseViewHolder, item: WiFiScanInfo) {
        helper.setText(R.id.wifi_scan_ssid, item.ssid)
        helper.setText(R.id.wifi_scan_state, if (item.isCrypto) "加密" else "开放")
    }
}
