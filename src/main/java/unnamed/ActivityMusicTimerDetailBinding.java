package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.b.w.mob.ui.musictimer.R;
import com.tencent.mm.ui.core.view.CommonTitleBar;

/** View binding for activity_music_timer_detail: title bar, cover, title, play progress and the play/pause button. */
public final class ActivityMusicTimerDetailBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final CommonTitleBar titleBar;
    @NonNull
    public final ImageView ivMusicTimerDetailCover;
    @NonNull
    public final TextView tvMusicTimerDetailTitle;
    @NonNull
    public final ProgressBar pbMusicTimerDetail;
    @NonNull
    public final ImageView ivMusicTimerDetailPlay;

    public ActivityMusicTimerDetailBinding(@NonNull ConstraintLayout rootView, @NonNull CommonTitleBar titleBar, @NonNull ImageView ivMusicTimerDetailCover, @NonNull TextView tvMusicTimerDetailTitle, @NonNull ProgressBar pbMusicTimerDetail, @NonNull ImageView ivMusicTimerDetailPlay) {
        this.rootView = rootView;
        this.titleBar = titleBar;
        this.ivMusicTimerDetailCover = ivMusicTimerDetailCover;
        this.tvMusicTimerDetailTitle = tvMusicTimerDetailTitle;
        this.pbMusicTimerDetail = pbMusicTimerDetail;
        this.ivMusicTimerDetailPlay = ivMusicTimerDetailPlay;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMusicTimerDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMusicTimerDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_music_timer_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMusicTimerDetailBinding bind(@NonNull View rootView) {
        int id;
        id = R.id.titleBar;
        CommonTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
        if (titleBar != null) {
            id = R.id.iv_music_timer_detail_cover;
            ImageView ivMusicTimerDetailCover = ViewBindings.findChildViewById(rootView, id);
            if (ivMusicTimerDetailCover != null) {
                id = R.id.tv_music_timer_detail_title;
                TextView tvMusicTimerDetailTitle = ViewBindings.findChildViewById(rootView, id);
                if (tvMusicTimerDetailTitle != null) {
                    id = R.id.pb_music_timer_detail;
                    ProgressBar pbMusicTimerDetail = ViewBindings.findChildViewById(rootView, id);
                    if (pbMusicTimerDetail != null) {
                        id = R.id.iv_music_timer_detail_play;
                        ImageView ivMusicTimerDetailPlay = ViewBindings.findChildViewById(rootView, id);
                        if (ivMusicTimerDetailPlay != null) {
                            return new ActivityMusicTimerDetailBinding((ConstraintLayout) rootView, titleBar, ivMusicTimerDetailCover, tvMusicTimerDetailTitle, pbMusicTimerDetail, ivMusicTimerDetailPlay);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
