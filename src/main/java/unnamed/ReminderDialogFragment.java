package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.b.w.mob.ui.cleancore.R;

/**
 * A permission reminder: cover image, title, content, and cancel/confirm buttons that go to the
 * action listener and close the dialog.
 */
public class ReminderDialogFragment extends DialogFragment {
    private static final String KEY_COVER = "cover";
    private static final String KEY_TITLE = "title";
    private static final String KEY_CONTENT = "content";
    private static final String KEY_COVER_FILL = "cover_fill";

    private ReminderActionListener actionListener;

    public static ReminderDialogFragment newInstance(@DrawableRes int coverRes, String title, String content, boolean coverFill) {
        ReminderDialogFragment fragment = new ReminderDialogFragment();
        Bundle args = new Bundle();
        args.putInt(KEY_COVER, coverRes);
        args.putString(KEY_TITLE, title);
        args.putString(KEY_CONTENT, content);
        args.putBoolean(KEY_COVER_FILL, coverFill);
        fragment.setArguments(args);
        return fragment;
    }

    public ReminderDialogFragment setActionListener(ReminderActionListener listener) {
        this.actionListener = listener;
        return this;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_auth_reminder, container, false);
        Bundle args = requireArguments();
        ImageView cover = view.findViewById(R.id.auth_reminder_cover);
        cover.setImageResource(args.getInt(KEY_COVER));
        cover.setScaleType(args.getBoolean(KEY_COVER_FILL) ? ImageView.ScaleType.FIT_XY : ImageView.ScaleType.FIT_CENTER);
        ((TextView) view.findViewById(R.id.auth_reminder_title)).setText(args.getString(KEY_TITLE));
        ((TextView) view.findViewById(R.id.auth_reminder_content)).setText(args.getString(KEY_CONTENT));
        view.findViewById(R.id.auth_reminder_cancel).setOnClickListener(v -> {
            dismissAllowingStateLoss();
            if (actionListener != null) {
                actionListener.onCancel();
            }
        });
        view.findViewById(R.id.auth_reminder_confirm).setOnClickListener(v -> {
            dismissAllowingStateLoss();
            if (actionListener != null) {
                actionListener.onConfirm();
            }
        });
        return view;
    }
}
