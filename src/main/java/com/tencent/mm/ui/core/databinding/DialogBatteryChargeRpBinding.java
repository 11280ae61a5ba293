/*
 * Gives direct access to the nine views of the dialog_battery_charge_rp layout. Inflation goes
 * through inflate, and the lookups go through bind, which checks each id in turn and builds the
 * binding only when none is missing. A missing id ends binding with a NullPointerException naming
 * that id, so any instance that exists has every field set.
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
import com.tencent.mm.ui.core.view.NumberTextView;

public final class DialogBatteryChargeRpBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView btnOBatteryChargeDraw;

    @NonNull
    public final AppCompatImageView ivOBatteryChargeClose;

    @NonNull
    public final AppCompatImageView ivOBatteryChargeRp;

    @NonNull
    public final AppCompatImageView ivOBatteryChargeRpLight;

    /**
     * Layer is the ConstraintLayout helper that transforms its referenced views together; here it
     * is only looked up and stored like the rest.
     */
    @NonNull
    public final Layer layerOBatteryCharge;

    /**
     * The view must be a NumberTextView in the layout; any other class at this id makes bind fail
     * when it assigns the lookup result.
     */
    @NonNull
    public final NumberTextView tvOBatteryChargeNum;

    @NonNull
    public final AppCompatTextView tvOBatteryChargeNumHint;

    @NonNull
    public final AppCompatTextView tvOBatteryChargeNumUnit;

    @NonNull
    public final AppCompatTextView tvOBatteryChargeTime;

    /**
     * Reachable only from bind, after all nine references have been checked for null.
     */
    private DialogBatteryChargeRpBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView btnOBatteryChargeDraw,
            @NonNull AppCompatImageView ivOBatteryChargeClose,
            @NonNull AppCompatImageView ivOBatteryChargeRp,
            @NonNull AppCompatImageView ivOBatteryChargeRpLight,
            @NonNull Layer layerOBatteryCharge,
            @NonNull NumberTextView tvOBatteryChargeNum,
            @NonNull AppCompatTextView tvOBatteryChargeNumHint,
            @NonNull AppCompatTextView tvOBatteryChargeNumUnit,
            @NonNull AppCompatTextView tvOBatteryChargeTime) {
        this.rootView = rootView;
        this.btnOBatteryChargeDraw = btnOBatteryChargeDraw;
        this.ivOBatteryChargeClose = ivOBatteryChargeClose;
        this.ivOBatteryChargeRp = ivOBatteryChargeRp;
        this.ivOBatteryChargeRpLight = ivOBatteryChargeRpLight;
        this.layerOBatteryCharge = layerOBatteryCharge;
        this.tvOBatteryChargeNum = tvOBatteryChargeNum;
        this.tvOBatteryChargeNumHint = tvOBatteryChargeNumHint;
        this.tvOBatteryChargeNumUnit = tvOBatteryChargeNumUnit;
        this.tvOBatteryChargeTime = tvOBatteryChargeTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogBatteryChargeRpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true, parent has to be non-null, since it receives the addView call.
     */
    @NonNull
    public static DialogBatteryChargeRpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view as the layout's own root, which bind needs; a
        // non-null parent still shapes its LayoutParams.
        View root = inflater.inflate(R.layout.dialog_battery_charge_rp, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogBatteryChargeRpBinding bind(@NonNull View rootView) {
        int id;
        // A break from any check below skips the return and lands on the code that builds the
        // error message.
        missingId: {
            id = R.id.btn_o_battery_charge_draw;
            // Returns null when no view under rootView carries this id, which sends control out of
            // the block.
            AppCompatImageView btnOBatteryChargeDraw = ViewBindings.findChildViewById(rootView, id);
            if (btnOBatteryChargeDraw == null) {
                break missingId;
            }

            id = R.id.iv_o_battery_charge_close;
            AppCompatImageView ivOBatteryChargeClose = ViewBindings.findChildViewById(rootView, id);
            if (ivOBatteryChargeClose == null) {
                break missingId;
            }

            // Example: if the close and draw views are found but iv_o_battery_charge_rp is
            // missing, id keeps that value and the last six lookups never run.
            id = R.id.iv_o_battery_charge_rp;
            AppCompatImageView ivOBatteryChargeRp = ViewBindings.findChildViewById(rootView, id);
            if (ivOBatteryChargeRp == null) {
                break missingId;
            }

            id = R.id.iv_o_battery_charge_rp_light;
            AppCompatImageView ivOBatteryChargeRpLight = ViewBindings.findChildViewById(rootView, id);
            if (ivOBatteryChargeRpLight == null) {
                break missingId;
            }

            id = R.id.layer_o_battery_charge;
            Layer layerOBatteryCharge = ViewBindings.findChildViewById(rootView, id);
            if (layerOBatteryCharge == null) {
                break missingId;
            }

            id = R.id.tv_o_battery_charge_num;
            NumberTextView tvOBatteryChargeNum = ViewBindings.findChildViewById(rootView, id);
            if (tvOBatteryChargeNum == null) {
                break missingId;
            }

            id = R.id.tv_o_battery_charge_num_hint;
            AppCompatTextView tvOBatteryChargeNumHint = ViewBindings.findChildViewById(rootView, id);
            if (tvOBatteryChargeNumHint == null) {
                break missingId;
            }

            id = R.id.tv_o_battery_charge_num_unit;
            AppCompatTextView tvOBatteryChargeNumUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvOBatteryChargeNumUnit == null) {
                break missingId;
            }

            id = R.id.tv_o_battery_charge_time;
            AppCompatTextView tvOBatteryChargeTime = ViewBindings.findChildViewById(rootView, id);
            if (tvOBatteryChargeTime == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
            // ClassCastException here.
            return new DialogBatteryChargeRpBinding((ConstraintLayout) rootView, btnOBatteryChargeDraw,
                    ivOBatteryChargeClose, ivOBatteryChargeRp, ivOBatteryChargeRpLight,
                    layerOBatteryCharge, tvOBatteryChargeNum, tvOBatteryChargeNumHint,
                    tvOBatteryChargeNumUnit, tvOBatteryChargeTime);
        }
        // id still holds the id of the failed lookup, and getResourceName turns it into a readable
        // package:id/name string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
   }
