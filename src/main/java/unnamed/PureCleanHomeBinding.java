/*
 * Binds the pure_clean_home view tree (PureCleanHomeFragment): the memory scan header, the speed-up
 * button and the feature entries below it.
 */
package unnamed;

import com.velvavio.server.ctsgora.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.tencent.mm.ui.core.view.ZoomButton;

public final class PureCleanHomeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final View backgroundView;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final LinearLayout scanGroup;
    @NonNull
    public final TextView scanSizeText;
    @NonNull
    public final TextView unitText;
    @NonNull
    public final ImageView rotateIcon;
    @NonNull
    public final LinearLayout resultGroup;
    @NonNull
    public final TextView resultText;
    @NonNull
    public final TextView tipText;
    @NonNull
    public final TextView extraText;
    @NonNull
    public final LottieAnimationView scanAnimView;
    @NonNull
    public final ZoomButton speedUpButton;
    @NonNull
    public final TextView cleanMainButton;
    @NonNull
    public final TextView wechatCleanButton;
    @NonNull
    public final TextView dustingButton;
    @NonNull
    public final TextView wifiButton;

    private PureCleanHomeBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
        this.backgroundView = find(rootView, R.id.background_view);
        this.contentLayout = find(rootView, R.id.content_layout);
        this.scanGroup = find(rootView, R.id.scan_group);
        this.scanSizeText = find(rootView, R.id.scan_size_text);
        this.unitText = find(rootView, R.id.unit_text);
        this.rotateIcon = find(rootView, R.id.rotate_icon);
        this.resultGroup = find(rootView, R.id.result_group);
        this.resultText = find(rootView, R.id.result_text);
        this.tipText = find(rootView, R.id.tip_text);
        this.extraText = find(rootView, R.id.extra_text);
        this.scanAnimView = find(rootView, R.id.scan_anim_view);
        this.speedUpButton = find(rootView, R.id.speed_up_button);
        this.cleanMainButton = find(rootView, R.id.clean_main_button);
        this.wechatCleanButton = find(rootView, R.id.wechat_clean_button);
        this.dustingButton = find(rootView, R.id.dusting_button);
        this.wifiButton = find(rootView, R.id.wifi_button);
    }

    /** The view with this id under root; a missing one names its id, as generated bindings do. */
    static <T extends View> T find(View root, int id) {
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }

    @NonNull
    public static PureCleanHomeBinding bind(@NonNull View view) {
        return new PureCleanHomeBinding((ConstraintLayout) view);
    }

    @NonNull
    public static PureCleanHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PureCleanHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        View view = inflater.inflate(R.layout.pure_clean_home, root, false);
        if (attachToParent) {
            root.addView(view);
        }
        return bind(view);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
