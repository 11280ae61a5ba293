/*
 * Typed holder for the views of the clean screen layout. inflate creates the layout and passes its
 * root to bind, which finds the bottom button, pinned-header list, title bar and the empty and
 * loading stubs by ID and stores them in final fields. The binding is built only when all five are
 * found.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b.w.mob.ui.cleancore.view.CleanCommonBottomBtn;
import com.b.w.mob.ui.cleancore.view.pinnedheader.PinnedHeaderRecyclerView;
import com.b.w.mob.ui.phoneclean.R;
import com.tencent.mm.ui.core.view.CommonTitleBar;

public final class CleanLayoutBinding implements ViewBinding {
    /**
     * The inflated root itself; bind casts the view it receives, so the layout's root must be a
     * ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final CleanCommonBottomBtn bottomButton;
    @NonNull
    public final PinnedHeaderRecyclerView recyclerView;
    @NonNull
    public final CommonTitleBar titleBar;
    @NonNull
    public final ViewStub emptyStub;
    @NonNull
    public final ViewStub loadingStub;

    public CleanLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull CleanCommonBottomBtn bottomButton, @NonNull PinnedHeaderRecyclerView recyclerView, @NonNull CommonTitleBar titleBar, @NonNull ViewStub emptyStub, @NonNull ViewStub loadingStub) {
        this.rootView = rootView;
        this.bottomButton = bottomButton;
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
        this.emptyStub = emptyStub;
        this.loadingStub = loadingStub;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static CleanLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup)null, false);
    }

    @NonNull
    public static CleanLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the parent only supplies layout params; attaching is then
        // done explicitly when requested, which needs a non-null parent.
        View root = inflater.inflate(R.layout.clean_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static CleanLayoutBinding bind(@NonNull View rootView) {
        // id always holds the ID of the lookup just attempted, so the exception names the first
        // missing view: a layout without recycler_view fails with that resource name even if later
        // views are absent too.
        int id = R.id.bottom_button;
        CleanCommonBottomBtn bottomButton = ViewBindings.findChildViewById(rootView, id);
        if (bottomButton != null) {
            id = R.id.recycler_view;
            PinnedHeaderRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView != null) {
                id = R.id.title_bar;
                CommonTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
                if (titleBar != null) {
                    id = R.id.empty_stub;
                    ViewStub emptyStub = ViewBindings.findChildViewById(rootView, id);
                    if (emptyStub != null) {
                        id = R.id.loading_stub;
                        ViewStub loadingStub = ViewBindings.findChildViewById(rootView, id);
                        if (loadingStub != null) {
                            return new CleanLayoutBinding((ConstraintLayout)rootView, bottomButton, recyclerView, titleBar, emptyStub, loadingStub);
                        }
                    }
                }
            }
        }

        // Reached only when a lookup returned null; the message is built from the resource name of
        // id.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
