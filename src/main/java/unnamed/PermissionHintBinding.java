/*
 * View binding for the permission hint dialog layout, with fields for its root ConstraintLayout
 * and four text views for the phone-state and storage permission titles and content. inflate
 * always inflates detached, adds the root to the parent itself when asked, then hands off to bind.
 * bind looks up each required child by id and either builds the binding or throws naming the first
 * id it could not find.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvavio.server.ctsgora.R;

public final class PermissionHintBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView phoneStateContent;

    @NonNull
    public final AppCompatTextView phoneStateTitle;

    @NonNull
    public final AppCompatTextView storageContent;

    @NonNull
    public final AppCompatTextView storageTitle;

    public PermissionHintBinding(@NonNull ConstraintLayout rootView,
                                 @NonNull AppCompatTextView phoneStateContent,
                                 @NonNull AppCompatTextView phoneStateTitle,
                                 @NonNull AppCompatTextView storageContent,
                                 @NonNull AppCompatTextView storageTitle) {
        this.rootView = rootView;
        this.phoneStateContent = phoneStateContent;
        this.phoneStateTitle = phoneStateTitle;
        this.storageContent = storageContent;
        this.storageTitle = storageTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PermissionHintBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // Inflates with attachToParent false, so the returned root is the layout itself rather
        // than the parent; when attaching is requested, parent must be non-null.
        View root = inflater.inflate(R.layout.dialog_permission_hint, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PermissionHintBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id before searching, so breaking out of this block leaves id pointing
        // at the first view that was missing.
        missingId: {
            id = R.id.tv_phone_state_permission_content;
            AppCompatTextView phoneStateContent = ViewBindings.findChildViewById(rootView, id);
            if (phoneStateContent == null) {
                break missingId;
            }

            id = R.id.tv_phone_state_permission_title;
            AppCompatTextView phoneStateTitle = ViewBindings.findChildViewById(rootView, id);
            if (phoneStateTitle == null) {
                break missingId;
            }

            id = R.id.tv_storage_permission_content;
            AppCompatTextView storageContent = ViewBindings.findChildViewById(rootView, id);
            if (storageContent == null) {
                break missingId;
            }

            id = R.id.tv_storage_permission_title;
            AppCompatTextView storageTitle = ViewBindings.findChildViewById(rootView, id);
            if (storageTitle == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new PermissionHintBinding((ConstraintLayout) rootView, phoneStateContent,
                    phoneStateTitle, storageContent, storageTitle);
        }
        // Turns the missing id into its resource name for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
