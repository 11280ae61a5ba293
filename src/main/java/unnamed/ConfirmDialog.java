package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvavio.server.ctsgora.R;

/**
 * A confirmation dialog: an optional icon, a title, a message or a custom body, and a negative and a
 * positive button. Both buttons only dismiss it until the caller sets their click listeners.
 */
public class ConfirmDialog extends Dialog {
    public static final int BUTTON_POSITIVE = -1;
    public static final int BUTTON_NEGATIVE = -2;
    /** The buttons by place: the negative one sits on the left, the positive one on the right. */
    public static final int BUTTON_LEFT = BUTTON_NEGATIVE;
    public static final int BUTTON_RIGHT = BUTTON_POSITIVE;

    private final ImageView iconView;
    private final TextView titleView;
    private final TextView messageView;
    private final FrameLayout bodyView;
    private final Button positiveButton;
    private final Button negativeButton;

    public ConfirmDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View root = LayoutInflater.from(context).inflate(R.layout.junk_confirm_dialog, null);
        setContentView(root);
        iconView = root.findViewById(R.id.junk_dialog_icon);
        titleView = root.findViewById(R.id.junk_dialog_title);
        messageView = root.findViewById(R.id.junk_dialog_message);
        bodyView = root.findViewById(R.id.junk_dialog_body);
        positiveButton = root.findViewById(R.id.junk_dialog_positive);
        negativeButton = root.findViewById(R.id.junk_dialog_negative);
        positiveButton.setOnClickListener(v -> dismiss());
        negativeButton.setOnClickListener(v -> dismiss());
    }

    public ConfirmDialog(Context context, String title, String message) {
        this(context);
        setTitle(title);
        setMessage(message);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    public ImageView getIconView() {
        return iconView;
    }

    public Button getPositiveButton() {
        return positiveButton;
    }

    public Button getNegativeButton() {
        return negativeButton;
    }

    @Override
    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    @Override
    public void setTitle(int titleId) {
        titleView.setText(titleId);
    }

    public void setTitleColor(int color) {
        titleView.setTextColor(color);
    }

    public void setMessage(CharSequence message) {
        messageView.setVisibility(View.VISIBLE);
        messageView.setText(message);
    }

    /** Puts a layout in the body, below the message; its views are then found with findViewById. */
    public void setBodyLayout(int layoutId) {
        bodyView.removeAllViews();
        LayoutInflater.from(getContext()).inflate(layoutId, bodyView, true);
    }

    public void setCustomView(View view) {
        bodyView.removeAllViews();
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        bodyView.addView(view);
    }

    public void setButtonText(int which, int textId) {
        (which == BUTTON_POSITIVE ? positiveButton : negativeButton).setText(textId);
    }

    public Button getLeftButton() {
        return negativeButton;
    }

    public Button getRightButton() {
        return positiveButton;
    }

    public TextView getPositiveTextView() {
        return positiveButton;
    }

    public TextView getNegativeTextView() {
        return negativeButton;
    }

    public TextView getMessageView() {
        return messageView;
    }

    /** The area below the message that holds a hint or a custom body. */
    public View getHintView() {
        return bodyView;
    }

    /** The line between the text and the buttons. */
    public View getDivider() {
        return findViewById(R.id.junk_dialog_divider);
    }

    public void setButtonClickListener(int which, View.OnClickListener listener) {
        (which == BUTTON_POSITIVE ? positiveButton : negativeButton).setOnClickListener(listener);
    }
}
