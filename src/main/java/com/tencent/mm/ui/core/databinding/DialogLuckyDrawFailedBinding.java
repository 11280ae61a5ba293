/*
 * Binds the views of the dialog_lucky_draw_failed layout to typed final fields, so callers can
 * reach them without their own id lookups. Both inflate overloads funnel into bind. bind looks up
 * twelve child views by id in a fixed order and hands them, with the root cast to
 * ConstraintLayout, to the private constructor. Because bind either returns a fully populated
 * binding or throws, every public field is non-null once an instance exists. The fields are final,
 * so an instance stays tied to the one view tree it was built from.
 */
package com.tencent.mm.ui.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.mm.ui.core.R;

public final class DialogLuckyDrawFailedBinding implements ViewBinding {
    /**
     * Top-level view of the inflated layout. It is private, so callers reach it through getRoot,
     * which the ViewBinding interface requires.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView btnLuckyDrawFailedContinue;

    @NonNull
    public final AppCompatImageView ivLuckyDrawFailedClose;

    @NonNull
    public final AppCompatImageView ivLuckyDrawFailedHint;

    @NonNull
    public final AppCompatImageView ivLuckyDrawFailedRp;

    /**
     * Layer is a ConstraintLayout helper, but it is still a View found by id like the others, so
     * removing it from the XML makes bind throw.
     */
    @NonNull
    public final Layer layerLuckyDrawFailed;

    @NonNull
    public final ProgressBar progressLuckyDrawFailedNext;

    @NonNull
    public final AppCompatTextView tvLuckyDrawFailedNextAlreadyWatch;

    @NonNull
    public final AppCompatTextView tvLuckyDrawFailedNextGeneralWatch;

    @NonNull
    public final AppCompatTextView tvLuckyDrawFailedRp;

    @NonNull
    public final AppCompatTextView tvLuckyDrawFailedTitle0;

    @NonNull
    public final AppCompatTextView tvLuckyDrawFailedTitle1;

    /**
     * Declared as plain View, so bind accepts any view type that carries the id
     * v_lucky_draw_failed_bg.
     */
    @NonNull
    public final View vLuckyDrawFailedBg;

    /**
     * Private so that instances come only from bind, which has already checked every argument for
     * null.
     */
    private DialogLuckyDrawFailedBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView btnLuckyDrawFailedContinue, @NonNull AppCompatImageView ivLuckyDrawFailedClose, @NonNull AppCompatImageView ivLuckyDrawFailedHint, @NonNull AppCompatImageView ivLuckyDrawFailedRp, @NonNull Layer layerLuckyDrawFailed, @NonNull ProgressBar progressLuckyDrawFailedNext, @NonNull AppCompatTextView tvLuckyDrawFailedNextAlreadyWatch, @NonNull AppCompatTextView tvLuckyDrawFailedNextGeneralWatch, @NonNull AppCompatTextView tvLuckyDrawFailedRp, @NonNull AppCompatTextView tvLuckyDrawFailedTitle0, @NonNull AppCompatTextView tvLuckyDrawFailedTitle1, @NonNull View vLuckyDrawFailedBg) {
        this.rootView = rootView;
        this.btnLuckyDrawFailedContinue = btnLuckyDrawFailedContinue;
        this.ivLuckyDrawFailedClose = ivLuckyDrawFailedClose;
        this.ivLuckyDrawFailedHint = ivLuckyDrawFailedHint;
        this.ivLuckyDrawFailedRp = ivLuckyDrawFailedRp;
        this.layerLuckyDrawFailed = layerLuckyDrawFailed;
        this.progressLuckyDrawFailedNext = progressLuckyDrawFailedNext;
        this.tvLuckyDrawFailedNextAlreadyWatch = tvLuckyDrawFailedNextAlreadyWatch;
        this.tvLuckyDrawFailedNextGeneralWatch = tvLuckyDrawFailedNextGeneralWatch;
        this.tvLuckyDrawFailedRp = tvLuckyDrawFailedRp;
        this.tvLuckyDrawFailedTitle0 = tvLuckyDrawFailedTitle0;
        this.tvLuckyDrawFailedTitle1 = tvLuckyDrawFailedTitle1;
        this.vLuckyDrawFailedBg = vLuckyDrawFailedBg;
    }

    /**
     * Returns the same root that bind received, so after inflate(inflater, parent, true) this is
     * the view already added to parent.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout_ attributes are not turned into LayoutParams,
     * and the caller must attach the root itself.
     */
    @NonNull
    public static DialogLuckyDrawFailedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates with attachToRoot false. Passing parent still lets the inflater build
     * LayoutParams for the root from its layout_ attributes.
     */
    @NonNull
    public static DialogLuckyDrawFailedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_lucky_draw_failed, parent, false);
        // The root is added by hand only when attachToParent is set; in that case parent must be
        // non-null, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so a missing view throws even though the root may already
        // sit inside parent.
        return bind(root);
    }

    /**
     * Finds each required child with ViewBindings.findChildViewById, which searches the
     * descendants of rootView, and returns a binding only if all twelve are present. The
     * ConstraintLayout cast expects rootView to be the root of this layout; another root fails the
     * cast or the lookups.
     */
    @NonNull
    public static DialogLuckyDrawFailedBinding bind(@NonNull View rootView) {
        // Each lookup leaves the block with the id of the first missing view.
        int id;
        // The labeled block lets any failed lookup jump to the shared error path with a single
        // break instead of nested ifs.
        missingId: {
            // id is set before each lookup, so on break it names the view that failed. Example: if
            // the hint image is missing, the first two lookups pass and id still equals
            // R.id.iv_lucky_draw_failed_hint when the block exits.
            id = R.id.btn_lucky_draw_failed_continue;
            AppCompatImageView btnLuckyDrawFailedContinue = ViewBindings.findChildViewById(rootView, id);
            if (btnLuckyDrawFailedContinue == null) {
                break missingId;
            }

            id = R.id.iv_lucky_draw_failed_close;
            AppCompatImageView ivLuckyDrawFailedClose = ViewBindings.findChildViewById(rootView, id);
            if (ivLuckyDrawFailedClose == null) {
                break missingId;
            }

            id = R.id.iv_lucky_draw_failed_hint;
            AppCompatImageView ivLuckyDrawFailedHint = ViewBindings.findChildViewById(rootView, id);
            if (ivLuckyDrawFailedHint == null) {
                break missingId;
            }

            id = R.id.iv_lucky_draw_failed_rp;
            AppCompatImageView ivLuckyDrawFailedRp = ViewBindings.findChildViewById(rootView, id);
            if (ivLuckyDrawFailedRp == null) {
                break missingId;
            }

            id = R.id.layer_lucky_draw_failed;
            Layer layerLuckyDrawFailed = ViewBindings.findChildViewById(rootView, id);
            if (layerLuckyDrawFailed == null) {
                break missingId;
            }

            id = R.id.progress_lucky_draw_failed_next;
            ProgressBar progressLuckyDrawFailedNext = ViewBindings.findChildViewById(rootView, id);
            if (progressLuckyDrawFailedNext == null) {
                break missingId;
            }

            id = R.id.tv_lucky_draw_failed_next_already_watch;
            AppCompatTextView tvLuckyDrawFailedNextAlreadyWatch = ViewBindings.findChildViewById(rootView, id);
            if (tvLuckyDrawFailedNextAlreadyWatch == null) {
                break missingId;
            }

            id = R.id.tv_lucky_draw_failed_next_general_watch;
            AppCompatTextView tvLuckyDrawFailedNextGeneralWatch = ViewBindings.findChildViewById(rootView, id);
            if (tvLuckyDrawFailedNextGeneralWatch == null) {
                break missingId;
            }

            id = R.id.tv_lucky_draw_failed_rp;
            AppCompatTextView tvLuckyDrawFailedRp = ViewBindings.findChildViewById(rootView, id);
            if (tvLuckyDrawFailedRp == null) {
                break missingId;
            }

            id = R.id.tv_lucky_draw_failed_title_0;
            AppCompatTextView tvLuckyDrawFailedTitle0 = ViewBindings.findChildViewById(rootView, id);
            if (tvLuckyDrawFailedTitle0 == null) {
                break missingId;
            }

            id = R.id.tv_lucky_draw_failed_title_1;
            AppCompatTextView tvLuckyDrawFailedTitle1 = ViewBindings.findChildViewById(rootView, id);
            if (tvLuckyDrawFailedTitle1 == null) {
                break missingId;
            }

            id = R.id.v_lucky_draw_failed_bg;
            View vLuckyDrawFailedBg = ViewBindings.findChildViewById(rootView, id);
            if (vLuckyDrawFailedBg == null) {
                break missingId;
            }

            // Reached only when all twelve lookups returned non-null, so no field of the binding
            // is null.
            return new DialogLuckyDrawFailedBinding((ConstraintLayout) rootView, btnLuckyDrawFailedContinue,
                    ivLuckyDrawFailedClose, ivLuckyDrawFailedHint, ivLuckyDrawFailedRp, layerLuckyDrawFailed,
                    progressLuckyDrawFailedNext, tvLuckyDrawFailedNextAlreadyWatch,
                    tvLuckyDrawFailedNextGeneralWatch, tvLuckyDrawFailedRp, tvLuckyDrawFailedTitle0,
                    tvLuckyDrawFailedTitle1, vLuckyDrawFailedBg);
        }
        // getResourceName turns the numeric id into its package:type/name form, so the message
        // names the id rather than an integer. Only the first missing view is reported, even if
        // several are absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
