/*
 * Binds the item_main_tab view tree: one tab of MainActivity's tab bar with its icon, title and
 * adornment (hot / new) badge.
 */
package unnamed;

import com.velvavio.server.ctsgora.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemMainTabBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView ivTabItem;

    @NonNull
    public final TextView tvTabItem;

    @NonNull
    public final ImageView ivTabAdorn;

    private ItemMainTabBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivTabItem, @NonNull TextView tvTabItem, @NonNull ImageView ivTabAdorn) {
        this.rootView = rootView;
        this.ivTabItem = ivTabItem;
        this.tvTabItem = tvTabItem;
        this.ivTabAdorn = ivTabAdorn;
    }

    @NonNull
    public static ItemMainTabBinding bind(@NonNull View view) {
        int viewId = R.id.iv_tab_item;
        ImageView ivTabItem = ViewBindings.findChildViewById(view, viewId);
        if (ivTabItem != null) {
            viewId = R.id.tv_tab_item;
            TextView tvTabItem = ViewBindings.findChildViewById(view, viewId);
            if (tvTabItem != null) {
                viewId = R.id.iv_tab_adorn;
                ImageView ivTabAdorn = ViewBindings.findChildViewById(view, viewId);
                if (ivTabAdorn != null) {
                    return new ItemMainTabBinding((FrameLayout) view, ivTabItem, tvTabItem, ivTabAdorn);
                }
            }
        }
        String resName = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }

    @NonNull
    public static ItemMainTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        View view = inflater.inflate(R.layout.item_main_tab, root, false);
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
