package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b.w.mob.ui.cleancore.R;
import com.b.w.mob.ui.cleancore.view.CleanCommonBottomBtn;

/** View binding for fragment_apk_clean (one tab of the APK clean screen). */
public final class ApkCleanBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final CheckBox selectAllCheckBox;
    @NonNull
    public final TextView countLabel;
    @NonNull
    public final TextView sortLabel;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final View sortContainer;
    @NonNull
    public final CleanCommonBottomBtn executeButton;

    public ApkCleanBinding(@NonNull FrameLayout rootView, @NonNull CheckBox selectAllCheckBox, @NonNull TextView countLabel,
            @NonNull TextView sortLabel, @NonNull RecyclerView recyclerView, @NonNull View sortContainer,
            @NonNull CleanCommonBottomBtn executeButton) {
        this.rootView = rootView;
        this.selectAllCheckBox = selectAllCheckBox;
        this.countLabel = countLabel;
        this.sortLabel = sortLabel;
        this.recyclerView = recyclerView;
        this.sortContainer = sortContainer;
        this.executeButton = executeButton;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ApkCleanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_apk_clean, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ApkCleanBinding bind(@NonNull View rootView) {
        int id = R.id.apk_select_all;
        CheckBox selectAll = ViewBindings.findChildViewById(rootView, id);
        if (selectAll != null) {
            id = R.id.apk_count_label;
            TextView countLabel = ViewBindings.findChildViewById(rootView, id);
            if (countLabel != null) {
                id = R.id.sort_label;
                TextView sortLabel = ViewBindings.findChildViewById(rootView, id);
                if (sortLabel != null) {
                    id = R.id.recyclerView;
                    RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
                    if (recyclerView != null) {
                        id = R.id.apk_sort_container;
                        View sortContainer = ViewBindings.findChildViewById(rootView, id);
                        if (sortContainer != null) {
                            id = R.id.bottomButton;
                            CleanCommonBottomBtn button = ViewBindings.findChildViewById(rootView, id);
                            if (button != null) {
                                return new ApkCleanBinding((FrameLayout) rootView, selectAll, countLabel, sortLabel,
                                        recyclerView, sortContainer, button);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
