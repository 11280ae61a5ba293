package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding of wi_fi_safe_item_view, merged into a WiFiSafeItemView: the warning marks, tip and level, and the five finished texts with the end spinner.
 */
public final class WiFiSafeItemViewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView iv1Warn;

  @NonNull
  public final ImageView iv2Warn;

  @NonNull
  public final ImageView iv3Warn;

  @NonNull
  public final ImageView iv4Warn;

  @NonNull
  public final TextView tvWifiSafeTip;

  @NonNull
  public final ConstraintLayout clWifiSafeLevel;

  @NonNull
  public final ProgressBar pbLoadingEnd;

  @NonNull
  public final TextView tvWifiSafeViewFinish1;

  @NonNull
  public final TextView tvWifiSafeViewFinish2;

  @NonNull
  public final TextView tvWifiSafeViewFinish3;

  @NonNull
  public final TextView tvWifiSafeViewFinish4;

  @NonNull
  public final TextView tvWifiSafeViewFinish5;

  public WiFiSafeItemViewBinding(@NonNull View rootView, @NonNull ImageView iv1Warn, @NonNull ImageView iv2Warn, @NonNull ImageView iv3Warn, @NonNull ImageView iv4Warn, @NonNull TextView tvWifiSafeTip, @NonNull ConstraintLayout clWifiSafeLevel, @NonNull ProgressBar pbLoadingEnd, @NonNull TextView tvWifiSafeViewFinish1, @NonNull TextView tvWifiSafeViewFinish2, @NonNull TextView tvWifiSafeViewFinish3, @NonNull TextView tvWifiSafeViewFinish4, @NonNull TextView tvWifiSafeViewFinish5) {
    this.rootView = rootView;
    this.iv1Warn = iv1Warn;
    this.iv2Warn = iv2Warn;
    this.iv3Warn = iv3Warn;
    this.iv4Warn = iv4Warn;
    this.tvWifiSafeTip = tvWifiSafeTip;
    this.clWifiSafeLevel = clWifiSafeLevel;
    this.pbLoadingEnd = pbLoadingEnd;
    this.tvWifiSafeViewFinish1 = tvWifiSafeViewFinish1;
    this.tvWifiSafeViewFinish2 = tvWifiSafeViewFinish2;
    this.tvWifiSafeViewFinish3 = tvWifiSafeViewFinish3;
    this.tvWifiSafeViewFinish4 = tvWifiSafeViewFinish4;
    this.tvWifiSafeViewFinish5 = tvWifiSafeViewFinish5;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WiFiSafeItemViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The layout is a merge: its views go straight into parent, which becomes the root.
    inflater.inflate(R.layout.wi_fi_safe_item_view, parent);
    return bind(parent);
  }

  @NonNull
  public static WiFiSafeItemViewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out so the error below can name its id.
    int id;
    missingId: {
      id = R.id.iv1_warn;
      ImageView iv1Warn = ViewBindings.findChildViewById(rootView, id);
      if (iv1Warn == null) {
        break missingId;
      }

      id = R.id.iv2_warn;
      ImageView iv2Warn = ViewBindings.findChildViewById(rootView, id);
      if (iv2Warn == null) {
        break missingId;
      }

      id = R.id.iv3_warn;
      ImageView iv3Warn = ViewBindings.findChildViewById(rootView, id);
      if (iv3Warn == null) {
        break missingId;
      }

      id = R.id.iv4_warn;
      ImageView iv4Warn = ViewBindings.findChildViewById(rootView, id);
      if (iv4Warn == null) {
        break missingId;
      }

      id = R.id.tv_wifi_safe_tip;
      TextView tvWifiSafeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiSafeTip == null) {
        break missingId;
      }

      id = R.id.cl_wifi_safe_level;
      ConstraintLayout clWifiSafeLevel = ViewBindings.findChildViewById(rootView, id);
      if (clWifiSafeLevel == null) {
        break missingId;
      }

      id = R.id.pb_loading_end;
      ProgressBar pbLoadingEnd = ViewBindings.findChildViewById(rootView, id);
      if (pbLoadingEnd == null) {
        break missingId;
      }

      id = R.id.tv_wifi_safe_view_finish1;
      TextView tvWifiSafeViewFinish1 = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiSafeViewFinish1 == null) {
        break missingId;
      }

      id = R.id.tv_wifi_safe_view_finish2;
      TextView tvWifiSafeViewFinish2 = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiSafeViewFinish2 == null) {
        break missingId;
      }

      id = R.id.tv_wifi_safe_view_finish3;
      TextView tvWifiSafeViewFinish3 = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiSafeViewFinish3 == null) {
        break missingId;
      }

      id = R.id.tv_wifi_safe_view_finish4;
      TextView tvWifiSafeViewFinish4 = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiSafeViewFinish4 == null) {
        break missingId;
      }

      id = R.id.tv_wifi_safe_view_finish5;
      TextView tvWifiSafeViewFinish5 = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiSafeViewFinish5 == null) {
        break missingId;
      }

      return new WiFiSafeItemViewBinding(rootView, iv1Warn, iv2Warn, iv3Warn, iv4Warn, tvWifiSafeTip, clWifiSafeLevel, pbLoadingEnd, tvWifiSafeViewFinish1, tvWifiSafeViewFinish2, tvWifiSafeViewFinish3, tvWifiSafeViewFinish4, tvWifiSafeViewFinish5);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
