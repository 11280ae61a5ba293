/*
 * Binds the child views of one inflated screen layout: a bottom button, an expandable list, two
 * images, header and empty-state containers, a RecyclerView, a title bar and two text views.
 * inflate builds the layout and hands its root to bind. bind looks up each child by id and creates
 * the binding only when all of them are found, and getRoot returns the root. The fields are final
 * and are set once by the constructor.
 */
package unnamed;

import com.b.w.mob.ui.wechatclean.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b.w.mob.ui.cleancore.view.CleanCommonBottomBtn;
import com.tencent.mm.ui.core.view.CommonTitleBar;

public final class WechatCleanBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final CleanCommonBottomBtn bottomButton;

    @NonNull
    public final ExpandableListView expandableList;

    @NonNull
    public final ImageView firstImage;

    @NonNull
    public final ImageView secondImage;

    @NonNull
    public final RelativeLayout headerLayout;

    @NonNull
    public final RelativeLayout emptyLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final CommonTitleBar titleBar;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    /**
     * Takes views that bind has already found, so every argument is expected to be non-null.
     */
    public WechatCleanBinding(@NonNull LinearLayout rootLayout,
            @NonNull CleanCommonBottomBtn bottomButton, @NonNull ExpandableListView expandableList,
            @NonNull ImageView firstImage, @NonNull ImageView secondImage,
            @NonNull RelativeLayout headerLayout, @NonNull RelativeLayout emptyLayout,
            @NonNull RecyclerView recyclerView, @NonNull CommonTitleBar titleBar,
            @NonNull TextView titleText, @NonNull TextView subtitleText) {
        this.rootLayout = rootLayout;
        this.bottomButton = bottomButton;
        this.expandableList = expandableList;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.headerLayout = headerLayout;
        this.emptyLayout = emptyLayout;
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // The root is the LinearLayout that bind cast from the inflated view.
        return rootLayout;
    }

    @NonNull
    public static WechatCleanBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the layout's root params are not
        // resolved against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WechatCleanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching, so that the root is added to the
        // parent exactly once below.
        View root = inflater.inflate(R.layout.activity_wechat_clean, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WechatCleanBinding bind(@NonNull View rootView) {
        // id always holds the id being looked up, so after a break it names the view that was
        // missing.
        int id;
        // Each lookup breaks out of this labelled block on the first missing view, so the views
        // after it are never looked up.
        missingId: {
            id = R.id.lIII11I1ll11;
            CleanCommonBottomBtn bottomButton = ViewBindings.findChildViewById(rootView, id);
            if (bottomButton == null) {
                break missingId;
            }

            id = R.id.I1llIll11l1I1;
            ExpandableListView expandableList = ViewBindings.findChildViewById(rootView, id);
            if (expandableList == null) {
                break missingId;
            }

            id = R.id.IIIIl11l1Illl;
            ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
            if (firstImage == null) {
                break missingId;
            }

            id = R.id.l1I1IlIl1l11;
            ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
            if (secondImage == null) {
                break missingId;
            }

            id = R.id.l1IlII11I11;
            RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
            if (headerLayout == null) {
                break missingId;
            }

            id = R.id.IIl11IlllIl;
            RelativeLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
            if (emptyLayout == null) {
                break missingId;
            }

            id = R.id.lI1I1l1lI1I;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.llIl1l11I11;
            CommonTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.lIIll11l1;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.IlIIlI1ll1l;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws a ClassCastException.
            return new WechatCleanBinding((LinearLayout) rootView, bottomButton, expandableList,
                    firstImage, secondImage, headerLayout, emptyLayout, recyclerView, titleBar,
                    titleText, subtitleText);
        }
        // Reached only through a break. The message gives the resource name of the missing id, for
        // example the title bar's id when every view before it was found.
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }
}
