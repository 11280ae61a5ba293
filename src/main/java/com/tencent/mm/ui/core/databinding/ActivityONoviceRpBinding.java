/*
 * Inflates or wraps the activity_o_novice_rp layout and holds typed references to its
 * ConstraintLayout root, four AppCompatImageView views and one Layer helper. Both inflate
 * overloads pass the new root to bind. bind finds the five views by id in a fixed order and throws
 * a NullPointerException naming the first one missing; only if all five are found does it call the
 * private constructor. The fields are final and non-null, so a caller can use them directly after
 * inflate or bind returns.
 */
package com.tencent.mm.ui.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.mm.ui.core.R;

public final class ActivityONoviceRpBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView btnONoviceRpOpen;

    @NonNull
    public final AppCompatImageView ivONoviceRp;

    @NonNull
    public final AppCompatImageView ivONoviceRpClose;

    @NonNull
    public final AppCompatImageView ivONoviceRpLight;

    /**
     * A ConstraintLayout helper, yet bind looks it up and requires it by id exactly like the image
     * views.
     */
    @NonNull
    public final Layer layerONoviceRp;

    /**
     * Private, so instances come only from bind, after each of the five lookups has succeeded.
     */
    private ActivityONoviceRpBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView btnONoviceRpOpen, @NonNull AppCompatImageView ivONoviceRp,
            @NonNull AppCompatImageView ivONoviceRpClose,
            @NonNull AppCompatImageView ivONoviceRpLight, @NonNull Layer layerONoviceRp) {
        this.rootView = rootView;
        this.btnONoviceRpOpen = btnONoviceRpOpen;
        this.ivONoviceRp = ivONoviceRp;
        this.ivONoviceRpClose = ivONoviceRpClose;
        this.ivONoviceRpLight = ivONoviceRpLight;
        this.layerONoviceRp = layerONoviceRp;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityONoviceRpBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is left detached and without layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityONoviceRpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching; the parent is used only for layout params, and
        // attaching is done by addView below.
        View root = inflater.inflate(R.layout.activity_o_novice_rp, parent, false);
        if (attachToParent) {
            // A null parent combined with attachToParent true throws NullPointerException at this
            // call.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityONoviceRpBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // Each id is assigned before its lookup so that a break leaves id holding the missing
            // one. For example, if iv_o_novice_rp_close is the only absent view, the first two
            // lookups succeed and the message names iv_o_novice_rp_close.
            id = R.id.btn_o_novice_rp_open;
            AppCompatImageView btnONoviceRpOpen = ViewBindings.findChildViewById(rootView, id);
            if (btnONoviceRpOpen == null) {
                break missingId;
            }

            id = R.id.iv_o_novice_rp;
            AppCompatImageView ivONoviceRp = ViewBindings.findChildViewById(rootView, id);
            if (ivONoviceRp == null) {
                break missingId;
            }

            id = R.id.iv_o_novice_rp_close;
            AppCompatImageView ivONoviceRpClose = ViewBindings.findChildViewById(rootView, id);
            if (ivONoviceRpClose == null) {
                break missingId;
            }

            id = R.id.iv_o_novice_rp_light;
            AppCompatImageView ivONoviceRpLight = ViewBindings.findChildViewById(rootView, id);
            if (ivONoviceRpLight == null) {
                break missingId;
            }

            id = R.id.layer_o_novice_rp;
            Layer layerONoviceRp = ViewBindings.findChildViewById(rootView, id);
            if (layerONoviceRp == null) {
                break missingId;
            }

            // Requires the root to be a ConstraintLayout, or the cast throws ClassCastException.
            return new ActivityONoviceRpBinding((ConstraintLayout) rootView, btnONoviceRpOpen,
                    ivONoviceRp, ivONoviceRpClose, ivONoviceRpLight, layerONoviceRp);
        }
        // Reached only through a break; getResourceName converts the stored id into a readable
        // resource name for the exception message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
