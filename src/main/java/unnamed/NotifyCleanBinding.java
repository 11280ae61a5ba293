/*
 * Binds the notification clean page (layoutActivityNotifyClean): the title bar, the count, the
 * grouped list, the clean button and the stubs for the clean animation and the other state.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b.w.mob.ui.cleancore.view.CleanCommonBottomBtn;
import com.tencent.mm.ui.core.view.CommonTitleBar;

public final class NotifyCleanBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final CommonTitleBar titleBar;
    @NonNull
    public final TextView countText;
    @NonNull
    public final ExpandableListView listView;
    @NonNull
    public final CleanCommonBottomBtn bottomButton;
    @NonNull
    public final ViewStub animStub;
    @NonNull
    public final ViewStub otherStub;

    private NotifyCleanBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
        this.titleBar = find(rootView, R.id.titleBar_notificationclean);
        this.countText = find(rootView, R.id.countText);
        this.listView = find(rootView, R.id.listView);
        this.bottomButton = find(rootView, R.id.bottomButton);
        this.animStub = find(rootView, R.id.animStub);
        this.otherStub = find(rootView, R.id.otherStub);
    }

    static <T extends View> T find(View root, int id) {
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }

    @NonNull
    public static NotifyCleanBinding bind(@NonNull View view) {
        return new NotifyCleanBinding((ConstraintLayout) view);
    }

    @NonNull
    public static NotifyCleanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NotifyCleanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        View view = inflater.inflate(R.layout.layoutActivityNotifyClean, root, false);
        if (attachToParent) {
            root.addView(view);
        }
        return bind(view);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
