package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.tencent.mm.ui.core.OnDialogDismissListener;
import com.velvavio.server.ctsgora.R;

/**
 * Asks before leaving a clean page: the tip is the tag it is shown with. "继续清理" only closes it;
 * "退出" closes it and tells the OnDialogDismissListener, which leaves the page.
 */
public class ExitConfirmDialog extends DialogFragment {
    private OnDialogDismissListener onDialogDismissListener;

    public void setOnDialogDismissListener1(OnDialogDismissListener listener) {
        this.onDialogDismissListener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.junk_exit_confirm_dialog, container, false);
        ((TextView) view.findViewById(R.id.junk_exit_tip)).setText(getTag());
        view.findViewById(R.id.junk_exit_stay).setOnClickListener(v -> dismissAllowingStateLoss());
        view.findViewById(R.id.junk_exit_leave).setOnClickListener(v -> {
            dismissAllowingStateLoss();
            if (onDialogDismissListener != null) {
                onDialogDismissListener.onDialogDismiss(getActivity());
            }
        });
        return view;
    }
}
