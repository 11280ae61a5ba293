/*
 * Binds the home_fragment view tree (HomeCleanFragment): the memory scan header, the guide cards and
 * feature rows GuideManager fills, the sticky speed-up bar (guideStub, home_guide_bar) and the
 * permission banner (bgImage).
 */
package unnamed;

import com.velvavio.server.ctsgora.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.tencent.mm.ui.core.view.ZoomButton;

public final class HomeFragmentBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final ConstraintLayout guideBg;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final ImageView statusImage;
    @NonNull
    public final TextView memoryText;
    @NonNull
    public final TextView memoryUnit;
    @NonNull
    public final ImageView scanIcon;
    @NonNull
    public final LinearLayout checkRow;
    @NonNull
    public final ImageView checkIcon;
    @NonNull
    public final TextView memoryLabel;
    @NonNull
    public final TextView guideLabel;
    @NonNull
    public final LottieAnimationView lottieView;
    @NonNull
    public final ZoomButton speedUpButton;
    @NonNull
    public final View headerView;
    @NonNull
    public final LinearLayout topRow;
    @NonNull
    public final LinearLayout bottomRow;
    @NonNull
    public final LinearLayout topInfoRow;
    @NonNull
    public final LinearLayout bottomInfoRow;
    @NonNull
    public final ViewStub guideStub;
    @NonNull
    public final TextView bgImage;

    private HomeFragmentBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
        this.scrollView = PureCleanHomeBinding.find(rootView, R.id.scroll_view);
        this.guideBg = PureCleanHomeBinding.find(rootView, R.id.guide_bg);
        this.rootLayout = PureCleanHomeBinding.find(rootView, R.id.root_layout);
        this.statusImage = PureCleanHomeBinding.find(rootView, R.id.status_image);
        this.memoryText = PureCleanHomeBinding.find(rootView, R.id.memory_text);
        this.memoryUnit = PureCleanHomeBinding.find(rootView, R.id.memory_unit);
        this.scanIcon = PureCleanHomeBinding.find(rootView, R.id.scan_icon);
        this.checkRow = PureCleanHomeBinding.find(rootView, R.id.check_row);
        this.checkIcon = PureCleanHomeBinding.find(rootView, R.id.check_icon);
        this.memoryLabel = PureCleanHomeBinding.find(rootView, R.id.memory_label);
        this.guideLabel = PureCleanHomeBinding.find(rootView, R.id.guide_label);
        this.lottieView = PureCleanHomeBinding.find(rootView, R.id.lottie_view);
        this.speedUpButton = PureCleanHomeBinding.find(rootView, R.id.speed_up_button);
        this.headerView = PureCleanHomeBinding.find(rootView, R.id.header_view);
        this.topRow = PureCleanHomeBinding.find(rootView, R.id.top_row);
        this.bottomRow = PureCleanHomeBinding.find(rootView, R.id.bottom_row);
        this.topInfoRow = PureCleanHomeBinding.find(rootView, R.id.top_info_row);
        this.bottomInfoRow = PureCleanHomeBinding.find(rootView, R.id.bottom_info_row);
        this.guideStub = PureCleanHomeBinding.find(rootView, R.id.guide_stub);
        this.bgImage = PureCleanHomeBinding.find(rootView, R.id.bg_image);
    }

    @NonNull
    public static HomeFragmentBinding bind(@NonNull View view) {
        return new HomeFragmentBinding((FrameLayout) view);
    }

    @NonNull
    public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        View view = inflater.inflate(R.layout.home_fragment, root, false);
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
