/*
 * Binds the activity_launcher view tree (LauncherActivity): the splash ad container, the config
 * group, and the progress group with its bar and percentage text.
 */
package unnamed;

import com.velvavio.server.ctsgora.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityLauncherBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout flLaunchAd;

    @NonNull
    public final FrameLayout configGroup;

    @NonNull
    public final LinearLayout progressGroup;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView tvProgress;

    private ActivityLauncherBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flLaunchAd,
            @NonNull FrameLayout configGroup, @NonNull LinearLayout progressGroup,
            @NonNull ProgressBar progressBar, @NonNull TextView tvProgress) {
        this.rootView = rootView;
        this.flLaunchAd = flLaunchAd;
        this.configGroup = configGroup;
        this.progressGroup = progressGroup;
        this.progressBar = progressBar;
        this.tvProgress = tvProgress;
    }

    @NonNull
    public static ActivityLauncherBinding bind(@NonNull View view) {
        int viewId = R.id.fl_launch_ad;
        FrameLayout flLaunchAd = ViewBindings.findChildViewById(view, viewId);
        if (flLaunchAd != null) {
            viewId = R.id.config_group;
            FrameLayout configGroup = ViewBindings.findChildViewById(view, viewId);
            if (configGroup != null) {
                viewId = R.id.progress_group;
                LinearLayout progressGroup = ViewBindings.findChildViewById(view, viewId);
                if (progressGroup != null) {
                    viewId = R.id.progress_bar;
                    ProgressBar progressBar = ViewBindings.findChildViewById(view, viewId);
                    if (progressBar != null) {
                        viewId = R.id.tv_progress;
                        TextView tvProgress = ViewBindings.findChildViewById(view, viewId);
                        if (tvProgress != null) {
                            return new ActivityLauncherBinding((FrameLayout) view, flLaunchAd, configGroup,
                                    progressGroup, progressBar, tvProgress);
                        }
                    }
                }
            }
        }
        String resName = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }

    @NonNull
    public static ActivityLauncherBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLauncherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        View view = inflater.inflate(R.layout.activity_launcher, root, false);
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
