/*
 * Binds the dialog_notify layout, whose FrameLayout root holds a CardView, two images and two text
 * views. bind looks these five children up once and throws naming the first missing id. The
 * inflate overloads just inflate the layout and delegate to bind.
 */
package com.tencent.mm.ui.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.mm.ui.core.R;

public final class DialogNotifyBinding implements ViewBinding {
    /**
     * The trailing underscore keeps the FrameLayout root apart from the public rootView field,
     * which holds the CardView with id root_view. getRoot returns this field, not the card.
     */
    @NonNull
    private final FrameLayout rootView_;

    @NonNull
    public final ImageView ivLogo;

    @NonNull
    public final ImageView ivMainPic;

    /**
     * Despite its name, this is a descendant of the root, not the view getRoot returns.
     */
    @NonNull
    public final CardView rootView;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvTitle;

    private DialogNotifyBinding(@NonNull FrameLayout rootView_, @NonNull ImageView ivLogo,
            @NonNull ImageView ivMainPic, @NonNull CardView rootView,
            @NonNull TextView tvDesc, @NonNull TextView tvTitle) {
        this.rootView_ = rootView_;
        this.ivLogo = ivLogo;
        this.ivMainPic = ivMainPic;
        this.rootView = rootView;
        this.tvDesc = tvDesc;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView_;
    }

    @NonNull
    public static DialogNotifyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true needs a non-null parent, since the root is added with addView rather
     * than by the inflater.
     */
    @NonNull
    public static DialogNotifyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_notify, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogNotifyBinding bind(@NonNull View rootView) {
        // Each lookup leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.iv_logo;
            ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivLogo == null) {
                break missingId;
            }

            id = R.id.iv_main_pic;
            ImageView ivMainPic = ViewBindings.findChildViewById(rootView, id);
            if (ivMainPic == null) {
                break missingId;
            }

            // The local is named cardRootView because rootView already names the method parameter.
            // The card is a descendant and is found like the other views.
            id = R.id.root_view;
            CardView cardRootView = ViewBindings.findChildViewById(rootView, id);
            if (cardRootView == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new DialogNotifyBinding((FrameLayout) rootView, ivLogo, ivMainPic, cardRootView, tvDesc,
                    tvTitle);
        }
        // Builds a readable message from the id left by the failed lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
