/*
 * Binds the views of the dialog_lucky_draw_success layout: nine required children plus the
 * ConstraintLayout root are looked up once in bind and kept in final fields. Both inflate
 * overloads inflate the layout and pass the root to bind, which is also the entry point for a view
 * that is already inflated. bind returns a complete binding or throws NullPointerException naming
 * the first missing id, so a constructed instance never holds a null view.
 */
package com.tencent.mm.ui.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.mm.ui.core.R;

public final class DialogLuckyDrawSuccessBinding implements ViewBinding {
    /**
     * Root of the inflated tree, returned by getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView btnLuckyDrawSuccessWithdraw;

    @NonNull
    public final AppCompatImageView ivLuckyDrawSuccessLight;

    @NonNull
    public final AppCompatImageView ivLuckyDrawSuccessRp;

    /**
     * The three star images have separate ids, each checked on its own, so the layout must define
     * all of star_1, star_2 and star_3.
     */
    @NonNull
    public final AppCompatImageView ivLuckyDrawSuccessStar1;

    @NonNull
    public final AppCompatImageView ivLuckyDrawSuccessStar2;

    @NonNull
    public final AppCompatImageView ivLuckyDrawSuccessStar3;

    @NonNull
    public final AppCompatImageView ivLuckyDrawSuccessTitle;

    /**
     * A constraint helper, but also a View, so it is required and looked up like the rest.
     */
    @NonNull
    public final Layer layerLuckyDrawSuccess;

    @NonNull
    public final AppCompatTextView tvLuckyDrawSuccessNotYet;

    /**
     * Private: only bind builds instances, after its null checks.
     */
    private DialogLuckyDrawSuccessBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView btnLuckyDrawSuccessWithdraw, @NonNull AppCompatImageView ivLuckyDrawSuccessLight, @NonNull AppCompatImageView ivLuckyDrawSuccessRp, @NonNull AppCompatImageView ivLuckyDrawSuccessStar1, @NonNull AppCompatImageView ivLuckyDrawSuccessStar2, @NonNull AppCompatImageView ivLuckyDrawSuccessStar3, @NonNull AppCompatImageView ivLuckyDrawSuccessTitle, @NonNull Layer layerLuckyDrawSuccess, @NonNull AppCompatTextView tvLuckyDrawSuccessNotYet) {
        this.rootView = rootView;
        this.btnLuckyDrawSuccessWithdraw = btnLuckyDrawSuccessWithdraw;
        this.ivLuckyDrawSuccessLight = ivLuckyDrawSuccessLight;
        this.ivLuckyDrawSuccessRp = ivLuckyDrawSuccessRp;
        this.ivLuckyDrawSuccessStar1 = ivLuckyDrawSuccessStar1;
        this.ivLuckyDrawSuccessStar2 = ivLuckyDrawSuccessStar2;
        this.ivLuckyDrawSuccessStar3 = ivLuckyDrawSuccessStar3;
        this.ivLuckyDrawSuccessTitle = ivLuckyDrawSuccessTitle;
        this.layerLuckyDrawSuccess = layerLuckyDrawSuccess;
        this.tvLuckyDrawSuccessNotYet = tvLuckyDrawSuccessNotYet;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Uses a null parent and no attach, so adding getRoot() to a hierarchy is left to the caller.
     */
    @NonNull
    public static DialogLuckyDrawSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches the root directly. It is added through addView only when
     * attachToParent is true, which then needs a non-null parent.
     */
    @NonNull
    public static DialogLuckyDrawSuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_lucky_draw_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The binding wraps the same root that may now sit in parent.
        return bind(root);
    }

    /**
     * Looks up each child among the descendants of rootView in declaration order. The
     * ConstraintLayout cast assumes rootView is the root of this layout.
     */
    @NonNull
    public static DialogLuckyDrawSuccessBinding bind(@NonNull View rootView) {
        // Each lookup leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // Storing the id first keeps the error path accurate. Example: if star_2 is absent,
            // the lookups for withdraw, light, rp and star_1 succeed, and id is left at
            // R.id.iv_lucky_draw_success_star_2 for the message.
            id = R.id.btn_lucky_draw_success_withdraw;
            AppCompatImageView btnLuckyDrawSuccessWithdraw = ViewBindings.findChildViewById(rootView, id);
            if (btnLuckyDrawSuccessWithdraw == null) {
                break missingId;
            }

            id = R.id.iv_lucky_draw_success_light;
            AppCompatImageView ivLuckyDrawSuccessLight = ViewBindings.findChildViewById(rootView, id);
            if (ivLuckyDrawSuccessLight == null) {
                break missingId;
            }

            id = R.id.iv_lucky_draw_success_rp;
            AppCompatImageView ivLuckyDrawSuccessRp = ViewBindings.findChildViewById(rootView, id);
            if (ivLuckyDrawSuccessRp == null) {
                break missingId;
            }

            id = R.id.iv_lucky_draw_success_star_1;
            AppCompatImageView ivLuckyDrawSuccessStar1 = ViewBindings.findChildViewById(rootView, id);
            if (ivLuckyDrawSuccessStar1 == null) {
                break missingId;
            }

            id = R.id.iv_lucky_draw_success_star_2;
            AppCompatImageView ivLuckyDrawSuccessStar2 = ViewBindings.findChildViewById(rootView, id);
            if (ivLuckyDrawSuccessStar2 == null) {
                break missingId;
            }

            id = R.id.iv_lucky_draw_success_star_3;
            AppCompatImageView ivLuckyDrawSuccessStar3 = ViewBindings.findChildViewById(rootView, id);
            if (ivLuckyDrawSuccessStar3 == null) {
                break missingId;
            }

            id = R.id.iv_lucky_draw_success_title;
            AppCompatImageView ivLuckyDrawSuccessTitle = ViewBindings.findChildViewById(rootView, id);
            if (ivLuckyDrawSuccessTitle == null) {
                break missingId;
            }

            id = R.id.layer_lucky_draw_success;
            Layer layerLuckyDrawSuccess = ViewBindings.findChildViewById(rootView, id);
            if (layerLuckyDrawSuccess == null) {
                break missingId;
            }

            id = R.id.tv_lucky_draw_success_not_yet;
            AppCompatTextView tvLuckyDrawSuccessNotYet = ViewBindings.findChildViewById(rootView, id);
            if (tvLuckyDrawSuccessNotYet == null) {
                break missingId;
            }

            // Reached only after all nine checks pass.
            return new DialogLuckyDrawSuccessBinding((ConstraintLayout) rootView, btnLuckyDrawSuccessWithdraw,
                    ivLuckyDrawSuccessLight, ivLuckyDrawSuccessRp, ivLuckyDrawSuccessStar1,
                    ivLuckyDrawSuccessStar2, ivLuckyDrawSuccessStar3, ivLuckyDrawSuccessTitle,
                    layerLuckyDrawSuccess, tvLuckyDrawSuccessNotYet);
        }
        // Converts the int id to its resource name for a readable message. Only the first missing
        // view in lookup order is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
