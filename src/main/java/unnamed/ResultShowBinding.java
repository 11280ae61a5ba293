package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.bw.ui_measure.R;

/** View binding for activity_result_show: the recognised photo, the recognised text and its copy button. */
public final class ResultShowBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView textView;
    @NonNull
    public final Button copyButton;

    public ResultShowBinding(@NonNull LinearLayout rootView, @NonNull ImageView image, @NonNull TextView textView, @NonNull Button copyButton) {
        this.rootView = rootView;
        this.image = image;
        this.textView = textView;
        this.copyButton = copyButton;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ResultShowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ResultShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_result_show, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ResultShowBinding bind(@NonNull View rootView) {
        int id;
        id = R.id.image;
        ImageView image = ViewBindings.findChildViewById(rootView, id);
        if (image != null) {
            id = R.id.textView;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView != null) {
                id = R.id.copyButton;
                Button copyButton = ViewBindings.findChildViewById(rootView, id);
                if (copyButton != null) {
                    return new ResultShowBinding((LinearLayout) rootView, image, textView, copyButton);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
