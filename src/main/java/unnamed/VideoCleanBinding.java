package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b.w.mob.ui.cleancore.R;
import com.b.w.mob.ui.cleancore.view.CleanCommonBottomBtn;
import com.b.w.mob.ui.cleancore.view.pinnedheader.PinnedHeaderRecyclerView;

/** View binding for fragment_video_clean (one tab of the video clean screen). */
public final class VideoCleanBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final TextView summaryText;
    @NonNull
    public final PinnedHeaderRecyclerView pinnedHeaderRecyclerView;
    @NonNull
    public final CleanCommonBottomBtn bottomButton;

    public VideoCleanBinding(@NonNull FrameLayout rootView, @NonNull TextView summaryText,
            @NonNull PinnedHeaderRecyclerView pinnedHeaderRecyclerView, @NonNull CleanCommonBottomBtn bottomButton) {
        this.rootView = rootView;
        this.summaryText = summaryText;
        this.pinnedHeaderRecyclerView = pinnedHeaderRecyclerView;
        this.bottomButton = bottomButton;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VideoCleanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_video_clean, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideoCleanBinding bind(@NonNull View rootView) {
        int id = R.id.video_summary_text;
        TextView summaryText = ViewBindings.findChildViewById(rootView, id);
        if (summaryText != null) {
            id = R.id.recyclerView;
            PinnedHeaderRecyclerView list = ViewBindings.findChildViewById(rootView, id);
            if (list != null) {
                id = R.id.bottomButton;
                CleanCommonBottomBtn button = ViewBindings.findChildViewById(rootView, id);
                if (button != null) {
                    return new VideoCleanBinding((FrameLayout) rootView, summaryText, list, button);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
