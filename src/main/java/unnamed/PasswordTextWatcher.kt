/*
 * Text watcher that recolors a TextView from the length of the edited text; only afterTextChanged
 * does anything.
 */
package unnamed

import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView

// Highlights the given view once at least 8 characters have been entered.
class PasswordTextWatcher(private val textView: TextView) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(editable: Editable?) {
        // A null Editable counts as too short; e.g. 7 characters give the first color and 8 give
        // the second.
        val color: String = if (editable == null || editable.length < 8) {
            "#FF999999"
        } else {
            "#FF478CFC"
        }
        textView.setTextColor(Color.parseColor(color))
    }
}
