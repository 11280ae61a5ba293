/*
 * Binds the clean_bottom_btn_layout view tree to typed fields, so callers reach its bottom button,
 * content area, list, title bar and two text views without repeated lookups. inflate creates the
 * tree, optionally attaches it to the parent, then hands it to bind. bind looks up each child by
 * ID and calls the constructor only when all six are found. getRoot returns the outer
 * ConstraintLayout, which is the bound view itself.
 */
package unnamed;

import com.ralrobex.mob.ui.batterysave.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b.w.mob.ui.cleancore.view.CleanCommonBottomBtn;
import com.b.w.mob.ui.cleancore.view.CleanCommonTextView;
import com.tencent.mm.ui.core.view.CommonTitleBar;

public final class CleanBottomBtnLayoutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final CleanCommonBottomBtn bottomButton;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final CommonTitleBar titleBar;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final CleanCommonTextView commonText;

    public CleanBottomBtnLayoutBinding(@NonNull ConstraintLayout layout1, @NonNull CleanCommonBottomBtn btn, @NonNull ConstraintLayout contentLayout, @NonNull RecyclerView recyclerView, @NonNull CommonTitleBar bar, @NonNull TextView view, @NonNull CleanCommonTextView view1) {
        this.rootLayout = layout1;
        this.bottomButton = btn;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.titleBar = bar;
        this.statusText = view;
        this.commonText = view1;
    }

    @NonNull
    public static CleanBottomBtnLayoutBinding bind(@NonNull View view) {
        // viewId is reassigned before each lookup, so when one fails it still holds the missing ID
        // for the error message below.
        int viewId = R.id.bottom_btn;
        CleanCommonBottomBtn btn = ViewBindings.findChildViewById(view, viewId);
        if (btn != null) {
            viewId = R.id.content_layout;
            ConstraintLayout layout1 = ViewBindings.findChildViewById(view, viewId);
            if (layout1 != null) {
                viewId = R.id.recycler_view;
                RecyclerView view1 = ViewBindings.findChildViewById(view, viewId);
                if (view1 != null) {
                    viewId = R.id.title_bar;
                    CommonTitleBar bar = ViewBindings.findChildViewById(view, viewId);
                    if (bar != null) {
                        viewId = R.id.status_text;
                        TextView view2 = ViewBindings.findChildViewById(view, viewId);
                        if (view2 != null) {
                            viewId = R.id.common_text;
                            CleanCommonTextView view3 = ViewBindings.findChildViewById(view, viewId);
                            if (view3 != null) {
                                // The bound view itself is cast to ConstraintLayout and becomes
                                // the root; a view of any other type throws ClassCastException
                                // here.
                                return new CleanBottomBtnLayoutBinding((ConstraintLayout)view, btn, layout1, view1, bar, view2, view3);
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a child lookup returned null; for example, if title_bar is absent the
        // exception names the title_bar resource, and later views are not looked up.
        String resName = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }

    @NonNull
    public static CleanBottomBtnLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        // The view is always inflated detached and added to root afterwards only when
        // attachToParent is true, so root must be non-null in that case or addView fails.
        View view = inflater.inflate(R.layout.clean_bottom_btn_layout, root, false);
        if (attachToParent) {
            root.addView(view);
        }

        return bind(view);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }
}
