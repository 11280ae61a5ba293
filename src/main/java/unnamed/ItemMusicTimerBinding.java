package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.b.w.mob.ui.musictimer.R;

/** View binding for item_music_timer: one track of the music timer list. */
public final class ItemMusicTimerBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final ImageView ivMusicTimerCover;
    @NonNull
    public final TextView tvMusicTimerTitle;
    @NonNull
    public final TextView tvMusicTimerTime;

    public ItemMusicTimerBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMusicTimerCover, @NonNull TextView tvMusicTimerTitle, @NonNull TextView tvMusicTimerTime) {
        this.rootView = rootView;
        this.ivMusicTimerCover = ivMusicTimerCover;
        this.tvMusicTimerTitle = tvMusicTimerTitle;
        this.tvMusicTimerTime = tvMusicTimerTime;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMusicTimerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMusicTimerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_music_timer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMusicTimerBinding bind(@NonNull View rootView) {
        int id;
        id = R.id.iv_music_timer_cover;
        ImageView ivMusicTimerCover = ViewBindings.findChildViewById(rootView, id);
        if (ivMusicTimerCover != null) {
            id = R.id.tv_music_timer_title;
            TextView tvMusicTimerTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvMusicTimerTitle != null) {
                id = R.id.tv_music_timer_time;
                TextView tvMusicTimerTime = ViewBindings.findChildViewById(rootView, id);
                if (tvMusicTimerTime != null) {
                    return new ItemMusicTimerBinding((LinearLayout) rootView, ivMusicTimerCover, tvMusicTimerTitle, tvMusicTimerTime);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
