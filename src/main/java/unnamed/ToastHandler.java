package unnamed;

import android.content.Context;
import android.widget.Toast;

/**
 * Shows a toast text at the position {@link LogConfig3} was given (AToastUtils installs it).
 */
public class ToastHandler {
    public void show(Context context, CharSequence text, int gravity, int xOffset, int yOffset) {
        Toast toast = Toast.makeText(context, text, Toast.LENGTH_SHORT);
        toast.setGravity(gravity, xOffset, yOffset);
        toast.show();
    }
}
