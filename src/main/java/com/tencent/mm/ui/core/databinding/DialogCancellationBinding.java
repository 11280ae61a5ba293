/*
 * Binds the five views of the dialog_cancellation layout: two AppCompatButton views and three text
 * views. inflate creates the layout, and bind finds each view by id, either building the binding
 * or throwing a NullPointerException for the first id it cannot find. The resulting fields never
 * change after construction.
 */
package com.tencent.mm.ui.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.mm.ui.core.R;

public final class DialogCancellationBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton btnCancellationAgree;

    @NonNull
    public final AppCompatButton btnCancellationDisagree;

    @NonNull
    public final AppCompatTextView tvCancellationContent;

    @NonNull
    public final AppCompatTextView tvCancellationHint;

    @NonNull
    public final AppCompatTextView tvCancellationTitle;

    /**
     * Private; bind is its only caller and passes it only views that were found.
     */
    private DialogCancellationBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatButton btnCancellationAgree,
            @NonNull AppCompatButton btnCancellationDisagree,
            @NonNull AppCompatTextView tvCancellationContent,
            @NonNull AppCompatTextView tvCancellationHint,
            @NonNull AppCompatTextView tvCancellationTitle) {
        this.rootView = rootView;
        this.btnCancellationAgree = btnCancellationAgree;
        this.btnCancellationDisagree = btnCancellationDisagree;
        this.tvCancellationContent = tvCancellationContent;
        this.tvCancellationHint = tvCancellationHint;
        this.tvCancellationTitle = tvCancellationTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCancellationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false, since a true value makes the method
     * call addView on parent.
     */
    @NonNull
    public static DialogCancellationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is left to the branch below, so the view handed to bind is always the
        // layout's root and never parent.
        View root = inflater.inflate(R.layout.dialog_cancellation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCancellationBinding bind(@NonNull View rootView) {
        int id;
        // The checks run in field order, so the error always names the earliest missing view.
        missingId: {
            id = R.id.btn_cancellation_agree;
            // For example, if btn_cancellation_agree is present but btn_cancellation_disagree is
            // not, the next check breaks out with id set to R.id.btn_cancellation_disagree.
            AppCompatButton btnCancellationAgree = ViewBindings.findChildViewById(rootView, id);
            if (btnCancellationAgree == null) {
                break missingId;
            }

            id = R.id.btn_cancellation_disagree;
            AppCompatButton btnCancellationDisagree = ViewBindings.findChildViewById(rootView, id);
            if (btnCancellationDisagree == null) {
                break missingId;
            }

            id = R.id.tv_cancellation_content;
            AppCompatTextView tvCancellationContent = ViewBindings.findChildViewById(rootView, id);
            if (tvCancellationContent == null) {
                break missingId;
            }

            id = R.id.tv_cancellation_hint;
            AppCompatTextView tvCancellationHint = ViewBindings.findChildViewById(rootView, id);
            if (tvCancellationHint == null) {
                break missingId;
            }

            id = R.id.tv_cancellation_title;
            AppCompatTextView tvCancellationTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvCancellationTitle == null) {
                break missingId;
            }

            // Reached only after all five lookups succeed; the layout's root must be a
            // ConstraintLayout for this cast to work.
            return new DialogCancellationBinding((ConstraintLayout) rootView, btnCancellationAgree,
                    btnCancellationDisagree, tvCancellationContent, tvCancellationHint,
                    tvCancellationTitle);
        }
        // Turns the numeric id left in id into its full resource name, so the exception message
        // names the missing view rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
   }
