/*
 * Binds the main_guide_dialog view tree (MainGuideCommonDialog): the picture, the text, the action
 * button and the close icon.
 */
package unnamed;

import com.velvavio.server.ctsgora.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class MainGuideDialogBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final ImageView ivMainGuideDialog;
    @NonNull
    public final TextView tvMainGuideDialogDesc;
    @NonNull
    public final TextView btnMainGuideDialog;
    @NonNull
    public final ImageView ivMainGuideDialogClose;

    private MainGuideDialogBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
        this.ivMainGuideDialog = PureCleanHomeBinding.find(rootView, R.id.iv_main_guide_dialog);
        this.tvMainGuideDialogDesc = PureCleanHomeBinding.find(rootView, R.id.tv_main_guide_dialog_desc);
        this.btnMainGuideDialog = PureCleanHomeBinding.find(rootView, R.id.btn_main_guide_dialog);
        this.ivMainGuideDialogClose = PureCleanHomeBinding.find(rootView, R.id.iv_main_guide_dialog_close);
    }

    @NonNull
    public static MainGuideDialogBinding bind(@NonNull View view) {
        return new MainGuideDialogBinding((FrameLayout) view);
    }

    @NonNull
    public static MainGuideDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainGuideDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        View view = inflater.inflate(R.layout.main_guide_dialog, root, false);
        if (attachToParent) {
            root.addView(view);
        }
        return bind(view);
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
