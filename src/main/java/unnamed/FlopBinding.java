package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.b.w.mobile.ui.flop.R;

/** View binding for fragment_flop: today's remaining flops, the auto-flip box, the 3 x 3 cards and the ad frame. */
public final class FlopBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView remainingTimesView;
    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final FrameLayout flFlopExpressRoot;

    public FlopBinding(@NonNull LinearLayout rootView, @NonNull TextView remainingTimesView, @NonNull CheckBox checkBox, @NonNull RecyclerView recyclerView, @NonNull FrameLayout flFlopExpressRoot) {
        this.rootView = rootView;
        this.remainingTimesView = remainingTimesView;
        this.checkBox = checkBox;
        this.recyclerView = recyclerView;
        this.flFlopExpressRoot = flFlopExpressRoot;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FlopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FlopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_flop, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FlopBinding bind(@NonNull View rootView) {
        int id;
        id = R.id.remainingTimesView;
        TextView remainingTimesView = ViewBindings.findChildViewById(rootView, id);
        if (remainingTimesView != null) {
            id = R.id.checkBox;
            CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
            if (checkBox != null) {
                id = R.id.recyclerView;
                RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
                if (recyclerView != null) {
                    id = R.id.fl_flop_express_root;
                    FrameLayout flFlopExpressRoot = ViewBindings.findChildViewById(rootView, id);
                    if (flFlopExpressRoot != null) {
                        return new FlopBinding((LinearLayout) rootView, remainingTimesView, checkBox, recyclerView, flFlopExpressRoot);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
