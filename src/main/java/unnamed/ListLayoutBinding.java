/*
 * Binds a relative-layout root to its three required children, a MultiStateView, a
 * SmartRefreshLayout and a RecyclerView, and exposes them as final fields. inflate builds the view
 * tree and passes it to bind, which looks up each child by id and fails on the first one that is
 * missing.
 */
package unnamed;

import com.b.w.mob.ui.wechatclean.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b.w.mob.ui.wechatclean.weight.MultiStateView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ListLayoutBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final MultiStateView multiStateView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;

    public ListLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull MultiStateView multiStateView,
            @NonNull SmartRefreshLayout refreshLayout,
            @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.multiStateView = multiStateView;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches the view; when attachToParent is set, addView adds the root, so
        // that case needs a non-null parent.
        View root = inflater.inflate(R.layout.IlIII111Ill1I, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListLayoutBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets each failed lookup break out while id still holds the id that was
        // not found, so the error names the missing view.
        missingId: {
            id = R.id.l1l11III1I;
            MultiStateView multiStateView = ViewBindings.findChildViewById(rootView, id);
            if (multiStateView == null) {
                break missingId;
            }

            id = R.id.lI11I11III1l1;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.I11l1Illl1ll;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The cast assumes this layout's root is a RelativeLayout; any other root type throws
            // ClassCastException.
            return new ListLayoutBinding((RelativeLayout) rootView, multiStateView, refreshLayout,
                    recyclerView);
        }
        // getResourceName turns the numeric id into its resource name for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
