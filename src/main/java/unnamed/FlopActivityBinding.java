package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.b.w.mobile.ui.flop.R;
import com.tencent.mm.ui.core.view.CommonTitleBar;

/** View binding for flop_activity: the frame R.id.container that holds FlopFragment, under the title bar. */
public final class FlopActivityBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final CommonTitleBar toolbar;

    public FlopActivityBinding(@NonNull FrameLayout rootView, @NonNull CommonTitleBar toolbar) {
        this.rootView = rootView;
        this.toolbar = toolbar;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FlopActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FlopActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.flop_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FlopActivityBinding bind(@NonNull View rootView) {
        int id;
        id = R.id.toolbar;
        CommonTitleBar toolbar = ViewBindings.findChildViewById(rootView, id);
        if (toolbar != null) {
            return new FlopActivityBinding((FrameLayout) rootView, toolbar);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
