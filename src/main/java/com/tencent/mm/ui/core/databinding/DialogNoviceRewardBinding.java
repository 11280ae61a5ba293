/*
 * Binds the dialog_novice_reward layout. bind looks up eight required children of the
 * ConstraintLayout root and stores them in final fields; among them are a FrameLayout and two
 * views of the project's NumberTextView class. Both inflate overloads inflate the layout and hand
 * the root to bind. A missing child ends bind with a NullPointerException naming the first missing
 * id, so a returned binding has every field set.
 */
package com.tencent.mm.ui.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.mm.ui.core.R;
import com.tencent.mm.ui.core.view.NumberTextView;

public final class DialogNoviceRewardBinding implements ViewBinding {
    /**
     * Root of the layout, exposed only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView btnNoviceRewardDouble;

    /**
     * Typed as FrameLayout, so the element with this id must be a FrameLayout or a subclass, or
     * the assignment in bind fails with a ClassCastException.
     */
    @NonNull
    public final FrameLayout flNoviceRewardExpressRoot;

    @NonNull
    public final AppCompatImageView ivNoviceRewardBg;

    @NonNull
    public final AppCompatImageView ivNoviceRewardDoubleTip;

    @NonNull
    public final AppCompatImageView ivNoviceRewardHand;

    @NonNull
    public final AppCompatImageView ivNoviceRewardWave;

    /**
     * Both number fields use the project's NumberTextView type, so the layout must declare that
     * class for these ids.
     */
    @NonNull
    public final NumberTextView tvNoviceRewardNum;

    @NonNull
    public final NumberTextView tvNoviceRewardNumUnit;

    /**
     * Private: only bind calls this, with every argument already null-checked.
     */
    private DialogNoviceRewardBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView btnNoviceRewardDouble, @NonNull FrameLayout flNoviceRewardExpressRoot, @NonNull AppCompatImageView ivNoviceRewardBg, @NonNull AppCompatImageView ivNoviceRewardDoubleTip, @NonNull AppCompatImageView ivNoviceRewardHand, @NonNull AppCompatImageView ivNoviceRewardWave, @NonNull NumberTextView tvNoviceRewardNum, @NonNull NumberTextView tvNoviceRewardNumUnit) {
        this.rootView = rootView;
        this.btnNoviceRewardDouble = btnNoviceRewardDouble;
        this.flNoviceRewardExpressRoot = flNoviceRewardExpressRoot;
        this.ivNoviceRewardBg = ivNoviceRewardBg;
        this.ivNoviceRewardDoubleTip = ivNoviceRewardDoubleTip;
        this.ivNoviceRewardHand = ivNoviceRewardHand;
        this.ivNoviceRewardWave = ivNoviceRewardWave;
        this.tvNoviceRewardNum = tvNoviceRewardNum;
        this.tvNoviceRewardNumUnit = tvNoviceRewardNumUnit;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attach, so the caller adds getRoot() to a container.
     */
    @NonNull
    public static DialogNoviceRewardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is never told to attach. The root is added through addView only when
     * attachToParent is true, which then requires a non-null parent.
     */
    @NonNull
    public static DialogNoviceRewardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_novice_reward, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Searches the descendants of rootView for each id in a fixed order and casts rootView to
     * ConstraintLayout, so it expects the root of dialog_novice_reward.
     */
    @NonNull
    public static DialogNoviceRewardBinding bind(@NonNull View rootView) {
        // Each lookup leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // Setting id before each lookup is what the error path relies on. Example: if
            // iv_novice_reward_hand is missing, four lookups succeed and id holds
            // R.id.iv_novice_reward_hand at the break.
            id = R.id.btn_novice_reward_double;
            AppCompatImageView btnNoviceRewardDouble = ViewBindings.findChildViewById(rootView, id);
            if (btnNoviceRewardDouble == null) {
                break missingId;
            }

            id = R.id.fl_novice_reward_express_root;
            FrameLayout flNoviceRewardExpressRoot = ViewBindings.findChildViewById(rootView, id);
            if (flNoviceRewardExpressRoot == null) {
                break missingId;
            }

            id = R.id.iv_novice_reward_bg;
            AppCompatImageView ivNoviceRewardBg = ViewBindings.findChildViewById(rootView, id);
            if (ivNoviceRewardBg == null) {
                break missingId;
            }

            id = R.id.iv_novice_reward_double_tip;
            AppCompatImageView ivNoviceRewardDoubleTip = ViewBindings.findChildViewById(rootView, id);
            if (ivNoviceRewardDoubleTip == null) {
                break missingId;
            }

            id = R.id.iv_novice_reward_hand;
            AppCompatImageView ivNoviceRewardHand = ViewBindings.findChildViewById(rootView, id);
            if (ivNoviceRewardHand == null) {
                break missingId;
            }

            id = R.id.iv_novice_reward_wave;
            AppCompatImageView ivNoviceRewardWave = ViewBindings.findChildViewById(rootView, id);
            if (ivNoviceRewardWave == null) {
                break missingId;
            }

            id = R.id.tv_novice_reward_num;
            NumberTextView tvNoviceRewardNum = ViewBindings.findChildViewById(rootView, id);
            if (tvNoviceRewardNum == null) {
                break missingId;
            }

            id = R.id.tv_novice_reward_num_unit;
            NumberTextView tvNoviceRewardNumUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvNoviceRewardNumUnit == null) {
                break missingId;
            }

            // Reached only when all eight views were found.
            return new DialogNoviceRewardBinding((ConstraintLayout) rootView, btnNoviceRewardDouble,
                    flNoviceRewardExpressRoot, ivNoviceRewardBg, ivNoviceRewardDoubleTip,
                    ivNoviceRewardHand, ivNoviceRewardWave, tvNoviceRewardNum, tvNoviceRewardNumUnit);
        }
        // getResourceName gives the package:type/name form of the failing id. Only the first
        // missing view is named.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
