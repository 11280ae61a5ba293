package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.b.w.mob.ui.wifiopt.R;

/**
 * Binding of wifi_main_empty_view (merged into the empty card): title, description and button.
 */
public final class WifiMainEmptyViewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView descView;

  @NonNull
  public final Button button;

  public WifiMainEmptyViewBinding(@NonNull View rootView, @NonNull TextView titleView, @NonNull TextView descView, @NonNull Button button) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.descView = descView;
    this.button = button;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WifiMainEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WifiMainEmptyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    ViewGroup root = attachToParent ? parent : new FrameLayout(inflater.getContext());
    inflater.inflate(R.layout.wifi_main_empty_view, root, true);
    return bind(root);
  }

  @NonNull
  public static WifiMainEmptyViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }
      id = R.id.descView;
      TextView descView = ViewBindings.findChildViewById(rootView, id);
      if (descView == null) {
        break missingId;
      }
      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }
      return new WifiMainEmptyViewBinding((View) rootView, titleView, descView, button);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
