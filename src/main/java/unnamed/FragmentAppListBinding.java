package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b.w.mob.ui.cleancore.R;
import com.b.w.mob.ui.cleancore.view.CleanCommonBottomBtn;

/** View binding for fragment_app_list: the app list and its uninstall button. */
public final class FragmentAppListBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final CleanCommonBottomBtn bottomButton;

    public FragmentAppListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView,
            @NonNull CleanCommonBottomBtn bottomButton) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.bottomButton = bottomButton;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAppListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_app_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAppListBinding bind(@NonNull View rootView) {
        int id = R.id.recyclerView;
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
        if (recyclerView != null) {
            id = R.id.bottomButton;
            CleanCommonBottomBtn bottomButton = ViewBindings.findChildViewById(rootView, id);
            if (bottomButton != null) {
                return new FragmentAppListBinding((LinearLayout) rootView, recyclerView, bottomButton);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
