package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding of speed_grid_item, merged into a SpeedGridItemView: title, progress bar and description.
 */
public final class WifiSpeedGridItemBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final ProgressBar pbWifiSpeedTestGrid;

  @NonNull
  public final TextView tvWifiSpeedTestGridDesc;

  public WifiSpeedGridItemBinding(@NonNull View rootView, @NonNull TextView titleView, @NonNull ProgressBar pbWifiSpeedTestGrid, @NonNull TextView tvWifiSpeedTestGridDesc) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.pbWifiSpeedTestGrid = pbWifiSpeedTestGrid;
    this.tvWifiSpeedTestGridDesc = tvWifiSpeedTestGridDesc;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WifiSpeedGridItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The layout is a merge: its views go straight into parent, which becomes the root.
    inflater.inflate(R.layout.speed_grid_item, parent);
    return bind(parent);
  }

  @NonNull
  public static WifiSpeedGridItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out so the error below can name its id.
    int id;
    missingId: {
      id = R.id.speed_grid_title;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.pb_wifi_speed_test_grid;
      ProgressBar pbWifiSpeedTestGrid = ViewBindings.findChildViewById(rootView, id);
      if (pbWifiSpeedTestGrid == null) {
        break missingId;
      }

      id = R.id.tv_wifi_speed_test_grid_desc;
      TextView tvWifiSpeedTestGridDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiSpeedTestGridDesc == null) {
        break missingId;
      }

      return new WifiSpeedGridItemBinding(rootView, titleView, pbWifiSpeedTestGrid, tvWifiSpeedTestGridDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
