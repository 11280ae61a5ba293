/*
 * Holds typed references to the views of one layout: a root ConstraintLayout with an error view,
 * an animation view, a speed board, three grid items, a title bar and a text view. inflate creates
 * the layout and passes its root to bind. bind looks up each child by id in a fixed order and
 * builds the binding, throwing at the first id it cannot find. getRoot returns that root, so
 * callers can install it as their content view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.b.w.mob.ui.wifiopt.R;
import com.b.w.mob.ui.wifiopt.widget.SpeedBoardView;
import com.b.w.mob.ui.wifiopt.widget.SpeedGridItemView;
import com.b.w.mob.ui.wifiopt.widget.WiFiErrorView;
import com.tencent.mm.ui.core.view.CommonTitleBar;

public final class WifiOptimizeBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final WiFiErrorView errorView;
    @NonNull
    public final LottieAnimationView animationView;
    @NonNull
    public final SpeedBoardView speedBoard;
    @NonNull
    public final SpeedGridItemView gridItem1;
    @NonNull
    public final SpeedGridItemView gridItem2;
    @NonNull
    public final SpeedGridItemView gridItem3;
    @NonNull
    public final CommonTitleBar titleBar;
    @NonNull
    public final TextView textView;

    /**
     * Stores the views exactly as passed; bind is the only shown caller, and it passes only
     * non-null views.
     */
    public WifiOptimizeBinding(@NonNull ConstraintLayout constraintLayout, @NonNull WiFiErrorView wiFiErrorView, @NonNull LottieAnimationView lottieAnimationView, @NonNull SpeedBoardView speedBoardView, @NonNull SpeedGridItemView speedGridItemView, @NonNull SpeedGridItemView speedGridItemView2, @NonNull SpeedGridItemView speedGridItemView3, @NonNull CommonTitleBar commonTitleBar, @NonNull TextView textView) {
        this.rootLayout = constraintLayout;
        this.errorView = wiFiErrorView;
        this.animationView = lottieAnimationView;
        this.speedBoard = speedBoardView;
        this.gridItem1 = speedGridItemView;
        this.gridItem2 = speedGridItemView2;
        this.gridItem3 = speedGridItemView3;
        this.titleBar = commonTitleBar;
        this.textView = textView;
    }

    /**
     * Each lookup runs only after the previous view was found. For example, if the third lookup
     * returns null, viewId still holds the third id, so the exception names that resource. Casting
     * view to ConstraintLayout throws ClassCastException when the root has another type.
     */
    @NonNull
    public static WifiOptimizeBinding bind(@NonNull View view) {
        // viewId always holds the id currently being looked up, so the exception below can name the
        // view that was not found.
        int viewId = R.id.II1I1lll11l;
        WiFiErrorView wiFiErrorView = ViewBindings.findChildViewById(view, viewId);
        if (wiFiErrorView != null) {
            viewId = R.id.lll1l111;
            LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(view, viewId);
            if (lottieAnimationView != null) {
                viewId = R.id.I1l11I11l1ll1;
                SpeedBoardView speedBoardView = ViewBindings.findChildViewById(view, viewId);
                if (speedBoardView != null) {
                    viewId = R.id.lIlll1llIIII1;
                    SpeedGridItemView speedGridItemView = ViewBindings.findChildViewById(view, viewId);
                    if (speedGridItemView != null) {
                        viewId = R.id.Illlll1l1I;
                        SpeedGridItemView speedGridItemView2 = ViewBindings.findChildViewById(view, viewId);
                        if (speedGridItemView2 != null) {
                            viewId = R.id.l11111ll1IIII;
                            SpeedGridItemView speedGridItemView3 = ViewBindings.findChildViewById(view, viewId);
                            if (speedGridItemView3 != null) {
                                viewId = R.id.lIIll11lII;
                                CommonTitleBar commonTitleBar = ViewBindings.findChildViewById(view, viewId);
                                if (commonTitleBar != null) {
                                    viewId = R.id.Ill11lI1IIIll;
                                    TextView textView = ViewBindings.findChildViewById(view, viewId);
                                    if (textView != null) {
                                        return new WifiOptimizeBinding((ConstraintLayout) view, wiFiErrorView, lottieAnimationView, speedBoardView, speedGridItemView, speedGridItemView2, speedGridItemView3, commonTitleBar, textView);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; the message ends with the full resource
        // name of the missing id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
    }

    @NonNull
    public static WifiOptimizeBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout parameters on the root element are not applied to the
        // inflated view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WifiOptimizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false and adds the view by hand, so bind always gets the layout
        // root rather than the parent, which inflating with attach true would return.
        View root = inflater.inflate(R.layout.I1llIll11l1I1, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        // The same ConstraintLayout that bind received as its view argument.
        return this.rootLayout;
    }
}
