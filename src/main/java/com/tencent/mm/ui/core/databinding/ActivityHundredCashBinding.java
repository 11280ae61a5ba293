/*
 * Inflates or wraps the activity_hundred_cash layout and holds typed references to its
 * NestedScrollView root and seventeen views found under it. Those views include images, text
 * views, a marquee view, a linear progress indicator, a nested ConstraintLayout and a
 * RecyclerView. Both inflate overloads hand the inflated root to bind. bind checks all seventeen
 * ids in a fixed order and throws a NullPointerException naming the first one that is absent. Only
 * bind calls the private constructor, so every field of a returned binding is non-null, and
 * because the fields are final the references never change afterwards.
 */
package com.tencent.mm.ui.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gongwen.marqueen.SimpleMarqueeView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.tencent.mm.ui.core.R;

public final class ActivityHundredCashBinding implements ViewBinding {
    /**
     * Private; getRoot exposes it typed as NestedScrollView, the same type bind casts the root to.
     */
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final ImageView banner;

    @NonNull
    public final ImageView btmCard;

    @NonNull
    public final TextView btmTitle;

    @NonNull
    public final ImageView btnEarn;

    @NonNull
    public final TextView cashAmount;

    @NonNull
    public final TextView cashDiff;

    @NonNull
    public final TextView cashTip;

    @NonNull
    public final SimpleMarqueeView hdAwardNames;

    @NonNull
    public final LinearProgressIndicator hdProgress;

    @NonNull
    public final ConstraintLayout hundredCard;

    @NonNull
    public final ImageView icBack;

    @NonNull
    public final ImageView iconCash;

    /**
     * Bound only as a view reference: nothing here sets an adapter or layout manager, so the
     * caller must do that before the list can show items.
     */
    @NonNull
    public final RecyclerView rvSign;

    @NonNull
    public final TextView signTip;

    @NonNull
    public final TextView textEarn;

    @NonNull
    public final TextView tvCash;

    @NonNull
    public final TextView validTimeTip;

    /**
     * Takes every view as an argument in a fixed order. Adding a view to the layout therefore
     * means adding a field, a parameter, an assignment, a lookup in bind and a matching argument
     * in the final constructor call.
     */
    private ActivityHundredCashBinding(@NonNull NestedScrollView rootView, @NonNull ImageView banner,
        @NonNull ImageView btmCard, @NonNull TextView btmTitle, @NonNull ImageView btnEarn,
        @NonNull TextView cashAmount, @NonNull TextView cashDiff, @NonNull TextView cashTip,
        @NonNull SimpleMarqueeView hdAwardNames, @NonNull LinearProgressIndicator hdProgress,
        @NonNull ConstraintLayout hundredCard, @NonNull ImageView icBack,
        @NonNull ImageView iconCash, @NonNull RecyclerView rvSign, @NonNull TextView signTip,
        @NonNull TextView textEarn, @NonNull TextView tvCash, @NonNull TextView validTimeTip) {
        this.rootView = rootView;
        this.banner = banner;
        this.btmCard = btmCard;
        this.btmTitle = btmTitle;
        this.btnEarn = btnEarn;
        this.cashAmount = cashAmount;
        this.cashDiff = cashDiff;
        this.cashTip = cashTip;
        this.hdAwardNames = hdAwardNames;
        this.hdProgress = hdProgress;
        this.hundredCard = hundredCard;
        this.icBack = icBack;
        this.iconCash = iconCash;
        this.rvSign = rvSign;
        this.signTip = signTip;
        this.textEarn = textEarn;
        this.tvCash = tvCash;
        this.validTimeTip = validTimeTip;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityHundredCashBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHundredCashBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false to the inflater even when attachToParent is true: the parent only supplies
        // layout params here, and attaching happens through addView below.
        View root = inflater.inflate(R.layout.activity_hundred_cash, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent throws NullPointerException here, so callers
            // that ask for attaching must pass a parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHundredCashBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // Each id is written before its lookup, so a break leaves id naming the failed view.
            // For example, if btm_card and rv_sign are both missing, the break happens at
            // btm_card, which is checked second, and rv_sign is never looked up.
            id = R.id.banner;
            ImageView banner = ViewBindings.findChildViewById(rootView, id);
            if (banner == null) {
                break missingId;
            }

            id = R.id.btm_card;
            ImageView btmCard = ViewBindings.findChildViewById(rootView, id);
            if (btmCard == null) {
                break missingId;
            }

            id = R.id.btm_title;
            TextView btmTitle = ViewBindings.findChildViewById(rootView, id);
            if (btmTitle == null) {
                break missingId;
            }

            id = R.id.btn_earn;
            ImageView btnEarn = ViewBindings.findChildViewById(rootView, id);
            if (btnEarn == null) {
                break missingId;
            }

            id = R.id.cash_amount;
            TextView cashAmount = ViewBindings.findChildViewById(rootView, id);
            if (cashAmount == null) {
                break missingId;
            }

            id = R.id.cash_diff;
            TextView cashDiff = ViewBindings.findChildViewById(rootView, id);
            if (cashDiff == null) {
                break missingId;
            }

            id = R.id.cash_tip;
            TextView cashTip = ViewBindings.findChildViewById(rootView, id);
            if (cashTip == null) {
                break missingId;
            }

            id = R.id.hd_award_names;
            SimpleMarqueeView hdAwardNames = ViewBindings.findChildViewById(rootView, id);
            if (hdAwardNames == null) {
                break missingId;
            }

            id = R.id.hd_progress;
            LinearProgressIndicator hdProgress = ViewBindings.findChildViewById(rootView, id);
            if (hdProgress == null) {
                break missingId;
            }

            id = R.id.hundred_card;
            ConstraintLayout hundredCard = ViewBindings.findChildViewById(rootView, id);
            if (hundredCard == null) {
                break missingId;
            }

            id = R.id.ic_back;
            ImageView icBack = ViewBindings.findChildViewById(rootView, id);
            if (icBack == null) {
                break missingId;
            }

            id = R.id.icon_cash;
            ImageView iconCash = ViewBindings.findChildViewById(rootView, id);
            if (iconCash == null) {
                break missingId;
            }

            id = R.id.rv_sign;
            RecyclerView rvSign = ViewBindings.findChildViewById(rootView, id);
            if (rvSign == null) {
                break missingId;
            }

            id = R.id.sign_tip;
            TextView signTip = ViewBindings.findChildViewById(rootView, id);
            if (signTip == null) {
                break missingId;
            }

            id = R.id.text_earn;
            TextView textEarn = ViewBindings.findChildViewById(rootView, id);
            if (textEarn == null) {
                break missingId;
            }

            id = R.id.tv_cash;
            TextView tvCash = ViewBindings.findChildViewById(rootView, id);
            if (tvCash == null) {
                break missingId;
            }

            id = R.id.valid_time_tip;
            TextView validTimeTip = ViewBindings.findChildViewById(rootView, id);
            if (validTimeTip == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a NestedScrollView, or this line throws
            // ClassCastException. The arguments must follow the constructor's parameter order,
            // which matches the order of the lookups above.
            return new ActivityHundredCashBinding((NestedScrollView) rootView, banner, btmCard,
                    btmTitle, btnEarn, cashAmount, cashDiff, cashTip, hdAwardNames, hdProgress,
                    hundredCard, icBack, iconCash, rvSign, signTip, textEarn, tvCash, validTimeTip);
        }
        // Reached only through a break; getResourceName turns the stored numeric id into its
        // readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
