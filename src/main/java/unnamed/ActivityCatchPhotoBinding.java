package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.bw.ui_measure.R;

/** View binding for activity_catch_photo: camera preview, shutter flash overlay, type menu, gallery, shutter and torch buttons. */
public final class ActivityCatchPhotoBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final PreviewView previewView;
    @NonNull
    public final FrameLayout focusOverlay;
    @NonNull
    public final RecyclerView menuRv;
    @NonNull
    public final TextView galleryBtn;
    @NonNull
    public final ImageView captureBtn;
    @NonNull
    public final TextView flashBtn;

    public ActivityCatchPhotoBinding(@NonNull FrameLayout rootView, @NonNull PreviewView previewView, @NonNull FrameLayout focusOverlay, @NonNull RecyclerView menuRv, @NonNull TextView galleryBtn, @NonNull ImageView captureBtn, @NonNull TextView flashBtn) {
        this.rootView = rootView;
        this.previewView = previewView;
        this.focusOverlay = focusOverlay;
        this.menuRv = menuRv;
        this.galleryBtn = galleryBtn;
        this.captureBtn = captureBtn;
        this.flashBtn = flashBtn;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCatchPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCatchPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_catch_photo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCatchPhotoBinding bind(@NonNull View rootView) {
        int id;
        id = R.id.previewView;
        PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
        if (previewView != null) {
            id = R.id.focusOverlay;
            FrameLayout focusOverlay = ViewBindings.findChildViewById(rootView, id);
            if (focusOverlay != null) {
                id = R.id.menuRv;
                RecyclerView menuRv = ViewBindings.findChildViewById(rootView, id);
                if (menuRv != null) {
                    id = R.id.galleryBtn;
                    TextView galleryBtn = ViewBindings.findChildViewById(rootView, id);
                    if (galleryBtn != null) {
                        id = R.id.captureBtn;
                        ImageView captureBtn = ViewBindings.findChildViewById(rootView, id);
                        if (captureBtn != null) {
                            id = R.id.flashBtn;
                            TextView flashBtn = ViewBindings.findChildViewById(rootView, id);
                            if (flashBtn != null) {
                                return new ActivityCatchPhotoBinding((FrameLayout) rootView, previewView, focusOverlay, menuRv, galleryBtn, captureBtn, flashBtn);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
