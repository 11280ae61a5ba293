package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b.w.mob.ui.wechatclean.weight.CustomViewPager;
import com.tencent.mm.ui.core.view.CommonTitleBar;
import com.velvavio.server.ctsgora.R;

/**
 * Binding of the WeChat picture/video detail page (layout junk_detail_image): title bar, the two
 * tabs, the description and the pager.
 */
public final class DetailImageBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final CommonTitleBar titleBar;
    @NonNull
    public final RadioButton firstTab;
    @NonNull
    public final RadioButton secondTab;
    @NonNull
    public final RadioGroup tabGroup;
    @NonNull
    public final TextView descriptionView;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final CustomViewPager viewPager;

    public DetailImageBinding(@NonNull FrameLayout rootView, @NonNull CommonTitleBar titleBar, @NonNull RadioButton firstTab,
                              @NonNull RadioButton secondTab, @NonNull RadioGroup tabGroup, @NonNull TextView descriptionView,
                              @NonNull LinearLayout contentLayout, @NonNull CustomViewPager viewPager) {
        this.rootView = rootView;
        this.titleBar = titleBar;
        this.firstTab = firstTab;
        this.secondTab = secondTab;
        this.tabGroup = tabGroup;
        this.descriptionView = descriptionView;
        this.contentLayout = contentLayout;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DetailImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DetailImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.junk_detail_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DetailImageBinding bind(@NonNull View rootView) {
        int id = R.id.detail_image_title_bar;
        CommonTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
        if (titleBar != null) {
            id = R.id.firstTabId;
            RadioButton firstTab = ViewBindings.findChildViewById(rootView, id);
            if (firstTab != null) {
                id = R.id.detail_image_second_tab;
                RadioButton secondTab = ViewBindings.findChildViewById(rootView, id);
                if (secondTab != null) {
                    id = R.id.detail_image_tabs;
                    RadioGroup tabGroup = ViewBindings.findChildViewById(rootView, id);
                    if (tabGroup != null) {
                        id = R.id.detail_image_description;
                        TextView descriptionView = ViewBindings.findChildViewById(rootView, id);
                        if (descriptionView != null) {
                            id = R.id.detail_image_content;
                            LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
                            if (contentLayout != null) {
                                id = R.id.detail_image_pager;
                                CustomViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
                                if (viewPager != null) {
                                    return new DetailImageBinding((FrameLayout) rootView, titleBar, firstTab, secondTab,
                                            tabGroup, descriptionView, contentLayout, viewPager);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
