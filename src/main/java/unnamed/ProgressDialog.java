package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.b.w.mob.ui.cleancore.R;

/**
 * A small modal dialog with an optional title, a spinner (hidden until the caller shows it through
 * getProgressView) and a message.
 */
public class ProgressDialog extends Dialog {
    private final TextView titleView;
    private final ProgressBar progressView;
    private final TextView messageView;

    public ProgressDialog(Context context, int titleId, int messageId) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.media_progress_dialog);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        titleView = findViewById(R.id.media_progress_title);
        progressView = findViewById(R.id.media_progress_bar);
        messageView = findViewById(R.id.media_progress_message);
        if (titleId != 0) {
            titleView.setText(titleId);
            titleView.setVisibility(View.VISIBLE);
        }
        if (messageId != 0) {
            messageView.setText(messageId);
        }
    }

    public ProgressBar getProgressView() {
        return progressView;
    }

    public void setMessage(CharSequence message) {
        messageView.setText(message);
    }
}
