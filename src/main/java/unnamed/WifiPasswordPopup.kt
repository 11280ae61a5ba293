/*
 * Full-window popup that asks for the password of a scanned network and connects to it. The
 * constructor inflates the layout, shows the SSID, attaches a PasswordTextWatcher that recolors
 * the connect button, and focuses the password field, which after 200 ms raises the soft keyboard.
 * Cancel logs a click and dismisses. Connect rejects empty input, then calls connectWifi with the
 * encryption type derived from the scan capabilities, posts the SSID on an event channel and
 * dismisses.
 */
package unnamed

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.net.wifi.ScanResult
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.PopupWindow
import android.widget.TextView

import com.b.w.mob.ui.wifiopt.R
import com.tencent.mm.ui.core.action.ActionTrack
import com.tencent.mm.ui.core.utils.AToastUtils
import unnamed.WifiHelper.connectWifi
import unnamed.WifiHelper.getEncryptionType

class WifiPasswordPopup(context: Context, scanResult: ScanResult) : PopupWindow(context) {
    init {
        contentView = LayoutInflater.from(context).inflate(R.layout.popup_wifi_connect, null)
        // MATCH_PARENT, so the popup covers the whole window.
        this.width = ViewGroup.LayoutParams.MATCH_PARENT
        this.height = ViewGroup.LayoutParams.MATCH_PARENT
        setBackgroundDrawable(BitmapDrawable())
        this.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
        // With clipping off the window may extend past the screen bounds.
        this.isClippingEnabled = false
        this.isOutsideTouchable = true
        // Focusable so the EditText can take input and the soft keyboard; SOFT_INPUT_ADJUST_PAN
        // pans the content rather than resizing it.
        this.isFocusable = true
        contentView.findViewById<TextView>(R.id.tv_wifi_name)!!.text = scanResult.SSID
        val editText = contentView.findViewById<EditText>(R.id.et_wifi_password)!!
        val cancelButton = contentView.findViewById<TextView>(R.id.tv_cancel)!!
        val connectButton = contentView.findViewById<TextView>(R.id.tv_connect)!!
        // The watcher colors the connect button, not the field, by password length.
        editText.addTextChangedListener(PasswordTextWatcher(connectButton))
        editText.onFocusChangeListener = View.OnFocusChangeListener { view, hasFocus ->
            onFocusChanged(context, view, hasFocus)
        }
        editText.requestFocus()
        cancelButton.setOnClickListener { onCancelClicked(this, it) }
        connectButton.setOnClickListener {
            onConnectClicked(
                editText,
                context,
                scanResult,
                this,
                it
            )
        }
    }

    companion object {
        fun onCancelClicked(popup: WifiPasswordPopup, view: View) {
            ActionTrack.trackClick("wifi_connect_popup_cancel")
            popup.dismiss()
        }
        fun onFocusChanged(context: Context, view: View, hasFocus: Boolean) {
            if (hasFocus) {
                view.postDelayed({ showKeyboard(context, view) }, 200)
            }
        }
        fun showKeyboard(context: Context, view: View) {
            KeyboardUtils.showKeyboard(context, view)
        }
        fun onConnectClicked(
            editText: EditText, context: Context,
            scanResult: ScanResult, popup: WifiPasswordPopup, view: View
        ) {
            // Only empty text is rejected here, with a toast; the 8-character threshold is just a
            // color cue and does not block connecting.
            if (editText.text.toString().length == 0) {
                AToastUtils.show("请输入WiFi密码")
                return
            }
            ActionTrack.trackClick("wifi_connect_popup_connect")
            connectWifi(context, scanResult.SSID, editText.text.toString(), getEncryptionType(scanResult.capabilities))
            // Posts the SSID under key_show_wifi_loading_popup after connectWifi returns and
            // before the popup is dismissed.
            val callback = EventBus.get("key_show_wifi_loading_popup", String::class.java)
            callback.post(scanResult.SSID)
            popup.dismiss()
        }
    }
}
