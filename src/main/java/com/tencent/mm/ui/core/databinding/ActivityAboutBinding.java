/*
 * Inflates or wraps the activity_about layout and holds typed references to its ConstraintLayout
 * root and eight views found under it: an image, a title bar, two text views and four plain views.
 * Both inflate overloads end in bind. bind looks up every view by id in a fixed order and throws a
 * NullPointerException naming the first id it cannot find. The constructor is private, so a
 * binding exists only once bind has found all eight views; callers then read the public final
 * fields or call getRoot.
 */
package com.tencent.mm.ui.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.mm.ui.core.R;
import com.tencent.mm.ui.core.view.CommonTitleBar;

public final class ActivityAboutBinding implements ViewBinding {
    /**
     * Kept private and handed out through getRoot, which returns it typed as ConstraintLayout so
     * callers need no cast.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivAboutAppIcon;

    @NonNull
    public final CommonTitleBar titleAbout;

    @NonNull
    public final AppCompatTextView tvAboutAppName;

    @NonNull
    public final AppCompatTextView tvAboutAppVersion;

    @NonNull
    public final View vAboutPrivacyAgreement;

    @NonNull
    public final View vAboutPrivacyAgreementLine;

    @NonNull
    public final View vAboutUserAgreement;

    @NonNull
    public final View vAboutUserAgreementLine;

    /**
     * Private, so bind is the only way to create an instance, and bind calls it only after every
     * lookup has returned a non-null view.
     */
    private ActivityAboutBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView ivAboutAppIcon, @NonNull CommonTitleBar titleAbout,
            @NonNull AppCompatTextView tvAboutAppName, @NonNull AppCompatTextView tvAboutAppVersion,
            @NonNull View vAboutPrivacyAgreement, @NonNull View vAboutPrivacyAgreementLine,
            @NonNull View vAboutUserAgreement, @NonNull View vAboutUserAgreementLine) {
        this.rootView = rootView;
        this.ivAboutAppIcon = ivAboutAppIcon;
        this.titleAbout = titleAbout;
        this.tvAboutAppName = tvAboutAppName;
        this.tvAboutAppVersion = tvAboutAppVersion;
        this.vAboutPrivacyAgreement = vAboutPrivacyAgreement;
        this.vAboutPrivacyAgreementLine = vAboutPrivacyAgreementLine;
        this.vAboutUserAgreement = vAboutUserAgreement;
        this.vAboutUserAgreementLine = vAboutUserAgreementLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false here even when attachToParent is true: the parent still supplies layout
        // params, and attaching is left to addView below.
        View root = inflater.inflate(R.layout.activity_about, parent, false);
        if (attachToParent) {
            // If attachToParent is true, parent must be non-null; a null parent throws
            // NullPointerException at this call.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAboutBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // Each id is stored before its lookup so that after a break, id still holds the view
            // that was not found. For example, if both title_about and tv_about_app_name are
            // absent, the block stops at title_about and only that name is reported.
            id = R.id.iv_about_app_icon;
            AppCompatImageView ivAboutAppIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivAboutAppIcon == null) {
                break missingId;
            }

            id = R.id.title_about;
            CommonTitleBar titleAbout = ViewBindings.findChildViewById(rootView, id);
            if (titleAbout == null) {
                break missingId;
            }

            id = R.id.tv_about_app_name;
            AppCompatTextView tvAboutAppName = ViewBindings.findChildViewById(rootView, id);
            if (tvAboutAppName == null) {
                break missingId;
            }

            id = R.id.tv_about_app_version;
            AppCompatTextView tvAboutAppVersion = ViewBindings.findChildViewById(rootView, id);
            if (tvAboutAppVersion == null) {
                break missingId;
            }

            id = R.id.v_about_privacy_agreement;
            View vAboutPrivacyAgreement = ViewBindings.findChildViewById(rootView, id);
            if (vAboutPrivacyAgreement == null) {
                break missingId;
            }

            id = R.id.v_about_privacy_agreement_line;
            View vAboutPrivacyAgreementLine = ViewBindings.findChildViewById(rootView, id);
            if (vAboutPrivacyAgreementLine == null) {
                break missingId;
            }

            id = R.id.v_about_user_agreement;
            View vAboutUserAgreement = ViewBindings.findChildViewById(rootView, id);
            if (vAboutUserAgreement == null) {
                break missingId;
            }

            id = R.id.v_about_user_agreement_line;
            View vAboutUserAgreementLine = ViewBindings.findChildViewById(rootView, id);
            if (vAboutUserAgreementLine == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a ConstraintLayout; any other root type
            // fails here with ClassCastException.
            return new ActivityAboutBinding((ConstraintLayout) rootView, ivAboutAppIcon, titleAbout,
                    tvAboutAppName, tvAboutAppVersion, vAboutPrivacyAgreement,
                    vAboutPrivacyAgreementLine, vAboutUserAgreement, vAboutUserAgreementLine);
        }
        // Reached only through a break; getResourceName turns the numeric id into its readable
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
