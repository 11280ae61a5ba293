package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.b.w.mobile.ui.flop.R;

/** View binding for item_flop: one card of the flop game (its face and its word). */
public final class ItemFlopBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final ImageView ivFlopCard;
    @NonNull
    public final TextView tvFlopCard;

    public ItemFlopBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivFlopCard, @NonNull TextView tvFlopCard) {
        this.rootView = rootView;
        this.ivFlopCard = ivFlopCard;
        this.tvFlopCard = tvFlopCard;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFlopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFlopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_flop, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFlopBinding bind(@NonNull View rootView) {
        int id;
        id = R.id.iv_flop_card;
        ImageView ivFlopCard = ViewBindings.findChildViewById(rootView, id);
        if (ivFlopCard != null) {
            id = R.id.tv_flop_card;
            TextView tvFlopCard = ViewBindings.findChildViewById(rootView, id);
            if (tvFlopCard != null) {
                return new ItemFlopBinding((FrameLayout) rootView, ivFlopCard, tvFlopCard);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
