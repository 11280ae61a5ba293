/*
 * Keeps typed references to the views of the dialog_again_reward layout, so callers can use them
 * without looking each one up. Both inflate overloads build that layout and pass its root to bind.
 * bind looks up all nineteen child views by id in a fixed order and calls the private constructor
 * only when every one of them is found. The first id that cannot be found stops the lookups and
 * becomes a NullPointerException that names it. After construction nothing changes: every field is
 * final and refers into the one view tree whose root getRoot returns.
 */
package com.tencent.mm.ui.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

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

/**
 * Implementing ViewBinding lets code that handles any generated binding get this dialog's top view
 * through getRoot alone.
 */
public final class DialogAgainRewardBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which returns it with the narrower
     * ConstraintLayout type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView btnAgainReward;

    @NonNull
    public final FrameLayout flAgainRewardExpressRoot;

    @NonNull
    public final AppCompatImageView ivAgainRewardDialogClose;

    @NonNull
    public final AppCompatImageView ivAgainRewardTitle;

    @NonNull
    public final AppCompatImageView ivDoubleRewardHand;

    @NonNull
    public final AppCompatImageView ivDoubleRewardWave;

    /**
     * A ConstraintLayout Layer helper groups the views it references so they can be moved, scaled
     * or rotated as one, but bind still requires it like any other view.
     */
    @NonNull
    public final Layer layerAgainRewardDialog;

    /**
     * NumberTextView is a view class from the project's view package, so the layout must declare
     * this id with that class or the assignment in bind fails with a ClassCastException.
     */
    @NonNull
    public final NumberTextView tvAgainRewardBalance;

    @NonNull
    public final AppCompatTextView tvAgainRewardBalanceAfter;

    @NonNull
    public final AppCompatTextView tvAgainRewardBalanceBefore;

    @NonNull
    public final NumberTextView tvAgainRewardNum;

    @NonNull
    public final AppCompatTextView tvAgainRewardNumAfter;

    @NonNull
    public final AppCompatTextView tvAgainRewardNumBefore;

    @NonNull
    public final AppCompatTextView tvAgainRewardWithdrawHint0;

    @NonNull
    public final AppCompatTextView tvAgainRewardWithdrawHint1;

    @NonNull
    public final AppCompatTextView tvAgainRewardWithdrawHint2;

    @NonNull
    public final AppCompatTextView tvAgainRewardWithdrawHint3;

    @NonNull
    public final NumberTextView tvAgainRewardWithdrawHintDvalue;

    @NonNull
    public final NumberTextView tvAgainRewardWithdrawHintValue;

    /**
     * Private, so instances come only from bind, which has already checked that none of these
     * arguments is null; the constructor just stores them.
     */
    private DialogAgainRewardBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView btnAgainReward,
            @NonNull FrameLayout flAgainRewardExpressRoot,
            @NonNull AppCompatImageView ivAgainRewardDialogClose,
            @NonNull AppCompatImageView ivAgainRewardTitle,
            @NonNull AppCompatImageView ivDoubleRewardHand,
            @NonNull AppCompatImageView ivDoubleRewardWave,
            @NonNull Layer layerAgainRewardDialog,
            @NonNull NumberTextView tvAgainRewardBalance,
            @NonNull AppCompatTextView tvAgainRewardBalanceAfter,
            @NonNull AppCompatTextView tvAgainRewardBalanceBefore,
            @NonNull NumberTextView tvAgainRewardNum,
            @NonNull AppCompatTextView tvAgainRewardNumAfter,
            @NonNull AppCompatTextView tvAgainRewardNumBefore,
            @NonNull AppCompatTextView tvAgainRewardWithdrawHint0,
            @NonNull AppCompatTextView tvAgainRewardWithdrawHint1,
            @NonNull AppCompatTextView tvAgainRewardWithdrawHint2,
            @NonNull AppCompatTextView tvAgainRewardWithdrawHint3,
            @NonNull NumberTextView tvAgainRewardWithdrawHintDvalue,
            @NonNull NumberTextView tvAgainRewardWithdrawHintValue) {
        this.rootView = rootView;
        this.btnAgainReward = btnAgainReward;
        this.flAgainRewardExpressRoot = flAgainRewardExpressRoot;
        this.ivAgainRewardDialogClose = ivAgainRewardDialogClose;
        this.ivAgainRewardTitle = ivAgainRewardTitle;
        this.ivDoubleRewardHand = ivDoubleRewardHand;
        this.ivDoubleRewardWave = ivDoubleRewardWave;
        this.layerAgainRewardDialog = layerAgainRewardDialog;
        this.tvAgainRewardBalance = tvAgainRewardBalance;
        this.tvAgainRewardBalanceAfter = tvAgainRewardBalanceAfter;
        this.tvAgainRewardBalanceBefore = tvAgainRewardBalanceBefore;
        this.tvAgainRewardNum = tvAgainRewardNum;
        this.tvAgainRewardNumAfter = tvAgainRewardNumAfter;
        this.tvAgainRewardNumBefore = tvAgainRewardNumBefore;
        this.tvAgainRewardWithdrawHint0 = tvAgainRewardWithdrawHint0;
        this.tvAgainRewardWithdrawHint1 = tvAgainRewardWithdrawHint1;
        this.tvAgainRewardWithdrawHint2 = tvAgainRewardWithdrawHint2;
        this.tvAgainRewardWithdrawHint3 = tvAgainRewardWithdrawHint3;
        this.tvAgainRewardWithdrawHintDvalue = tvAgainRewardWithdrawHintDvalue;
        this.tvAgainRewardWithdrawHintValue = tvAgainRewardWithdrawHintValue;
    }

    /**
     * Returns the same root that was passed to bind, so adding it to a window or parent shows
     * every view held in the fields.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent the root's layout_ attributes are not turned into LayoutParams and the
     * view is not attached, so the caller must place it somewhere itself.
     */
    @NonNull
    public static DialogAgainRewardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAgainRewardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The attach argument is always false, so LayoutInflater returns the layout's own root
        // instead of parent, which is what bind needs; parent, when given, still supplies the
        // right LayoutParams type.
        View root = inflater.inflate(R.layout.dialog_again_reward, parent, false);
        // When attachToParent is true, parent must not be null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // Inflation and attaching are done before binding, so a missing view is reported only
        // after the root may already sit inside parent.
        return bind(root);
    }

    @NonNull
    public static DialogAgainRewardBinding bind(@NonNull View rootView) {
        // Set before each lookup, so when a lookup breaks out, id still names the view that was
        // not found.
        int id;
        // Each failed check breaks out of this labeled block, skipping the constructor call and
        // jumping straight to the exception below.
        missingId: {
            id = R.id.btn_again_reward;
            // findChildViewById searches the views under rootView and returns null when none has
            // this id; its generic result is cast to the declared type of the local.
            AppCompatImageView btnAgainReward = ViewBindings.findChildViewById(rootView, id);
            if (btnAgainReward == null) {
                break missingId;
            }

            id = R.id.fl_again_reward_express_root;
            FrameLayout flAgainRewardExpressRoot = ViewBindings.findChildViewById(rootView, id);
            if (flAgainRewardExpressRoot == null) {
                break missingId;
            }

            id = R.id.iv_again_reward_dialog_close;
            AppCompatImageView ivAgainRewardDialogClose = ViewBindings.findChildViewById(rootView, id);
            if (ivAgainRewardDialogClose == null) {
                break missingId;
            }

            id = R.id.iv_again_reward_title;
            AppCompatImageView ivAgainRewardTitle = ViewBindings.findChildViewById(rootView, id);
            if (ivAgainRewardTitle == null) {
                break missingId;
            }

            id = R.id.iv_double_reward_hand;
            AppCompatImageView ivDoubleRewardHand = ViewBindings.findChildViewById(rootView, id);
            if (ivDoubleRewardHand == null) {
                break missingId;
            }

            id = R.id.iv_double_reward_wave;
            AppCompatImageView ivDoubleRewardWave = ViewBindings.findChildViewById(rootView, id);
            if (ivDoubleRewardWave == null) {
                break missingId;
            }

            id = R.id.layer_again_reward_dialog;
            Layer layerAgainRewardDialog = ViewBindings.findChildViewById(rootView, id);
            if (layerAgainRewardDialog == null) {
                break missingId;
            }

            id = R.id.tv_again_reward_balance;
            NumberTextView tvAgainRewardBalance = ViewBindings.findChildViewById(rootView, id);
            if (tvAgainRewardBalance == null) {
                break missingId;
            }

            id = R.id.tv_again_reward_balance_after;
            AppCompatTextView tvAgainRewardBalanceAfter = ViewBindings.findChildViewById(rootView, id);
            if (tvAgainRewardBalanceAfter == null) {
                break missingId;
            }

            id = R.id.tv_again_reward_balance_before;
            AppCompatTextView tvAgainRewardBalanceBefore = ViewBindings.findChildViewById(rootView, id);
            if (tvAgainRewardBalanceBefore == null) {
                break missingId;
            }

            id = R.id.tv_again_reward_num;
            NumberTextView tvAgainRewardNum = ViewBindings.findChildViewById(rootView, id);
            if (tvAgainRewardNum == null) {
                break missingId;
            }

            id = R.id.tv_again_reward_num_after;
            AppCompatTextView tvAgainRewardNumAfter = ViewBindings.findChildViewById(rootView, id);
            if (tvAgainRewardNumAfter == null) {
                break missingId;
            }

            id = R.id.tv_again_reward_num_before;
            AppCompatTextView tvAgainRewardNumBefore = ViewBindings.findChildViewById(rootView, id);
            if (tvAgainRewardNumBefore == null) {
                break missingId;
            }

            id = R.id.tv_again_reward_withdraw_hint_0;
            AppCompatTextView tvAgainRewardWithdrawHint0 = ViewBindings.findChildViewById(rootView, id);
            if (tvAgainRewardWithdrawHint0 == null) {
                break missingId;
            }

            id = R.id.tv_again_reward_withdraw_hint_1;
            AppCompatTextView tvAgainRewardWithdrawHint1 = ViewBindings.findChildViewById(rootView, id);
            if (tvAgainRewardWithdrawHint1 == null) {
                break missingId;
            }

            id = R.id.tv_again_reward_withdraw_hint_2;
            AppCompatTextView tvAgainRewardWithdrawHint2 = ViewBindings.findChildViewById(rootView, id);
            if (tvAgainRewardWithdrawHint2 == null) {
                break missingId;
            }

            id = R.id.tv_again_reward_withdraw_hint_3;
            AppCompatTextView tvAgainRewardWithdrawHint3 = ViewBindings.findChildViewById(rootView, id);
            if (tvAgainRewardWithdrawHint3 == null) {
                break missingId;
            }

            id = R.id.tv_again_reward_withdraw_hint_dvalue;
            NumberTextView tvAgainRewardWithdrawHintDvalue = ViewBindings.findChildViewById(rootView, id);
            if (tvAgainRewardWithdrawHintDvalue == null) {
                break missingId;
            }

            id = R.id.tv_again_reward_withdraw_hint_value;
            NumberTextView tvAgainRewardWithdrawHintValue = ViewBindings.findChildViewById(rootView, id);
            if (tvAgainRewardWithdrawHintValue == null) {
                break missingId;
            }

            // Runs only when all nineteen lookups have succeeded; the cast requires the layout's
            // root to be a ConstraintLayout and throws ClassCastException otherwise.
            return new DialogAgainRewardBinding((ConstraintLayout) rootView, btnAgainReward,
                    flAgainRewardExpressRoot, ivAgainRewardDialogClose, ivAgainRewardTitle,
                    ivDoubleRewardHand, ivDoubleRewardWave, layerAgainRewardDialog,
                    tvAgainRewardBalance, tvAgainRewardBalanceAfter, tvAgainRewardBalanceBefore,
                    tvAgainRewardNum, tvAgainRewardNumAfter, tvAgainRewardNumBefore,
                    tvAgainRewardWithdrawHint0, tvAgainRewardWithdrawHint1,
                    tvAgainRewardWithdrawHint2, tvAgainRewardWithdrawHint3,
                    tvAgainRewardWithdrawHintDvalue, tvAgainRewardWithdrawHintValue);
        }
        // Example: if the first ten views are found but tv_again_reward_num is missing, id still
        // holds R.id.tv_again_reward_num, the remaining eight lookups are skipped, and
        // getResourceName gives the full name in the form package:id/tv_again_reward_num.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is thrown instead of returning a binding with empty fields, so
        // every public field of a returned binding is guaranteed to be non-null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
   }
