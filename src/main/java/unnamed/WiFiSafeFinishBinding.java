package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b.w.mob.ui.wifiopt.widget.SignalAnimView;
import com.tencent.mm.ui.core.view.CommonTitleBar;

/**
 * Binding of activity_wifi_safe_finish: the network details, the speed bar with its three labels, the two ad frames and the three buttons.
 */
public final class WiFiSafeFinishBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final SignalAnimView signalAnimView;

  @NonNull
  public final TextView tvSignalStrength;

  @NonNull
  public final TextView tvWifiName;

  @NonNull
  public final TextView tvDownloadSpeed;

  @NonNull
  public final TextView tvPing;

  @NonNull
  public final TextView tvIpAddress;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvNetSpeed;

  @NonNull
  public final ProgressBar pbSpeed;

  @NonNull
  public final TextView tvSpeedSlow;

  @NonNull
  public final TextView tvSpeedMedium;

  @NonNull
  public final TextView tvSpeedFast;

  @NonNull
  public final FrameLayout flWifiSafeFinishAd;

  @NonNull
  public final TextView btnRecheck;

  @NonNull
  public final TextView btnSpeedTest;

  @NonNull
  public final TextView btnSpeedUp;

  @NonNull
  public final FrameLayout cardWifiSafeFinishAd;

  public WiFiSafeFinishBinding(@NonNull ConstraintLayout rootView, @NonNull CommonTitleBar titleBar, @NonNull SignalAnimView signalAnimView, @NonNull TextView tvSignalStrength, @NonNull TextView tvWifiName, @NonNull TextView tvDownloadSpeed, @NonNull TextView tvPing, @NonNull TextView tvIpAddress, @NonNull TextView tvTime, @NonNull TextView tvNetSpeed, @NonNull ProgressBar pbSpeed, @NonNull TextView tvSpeedSlow, @NonNull TextView tvSpeedMedium, @NonNull TextView tvSpeedFast, @NonNull FrameLayout flWifiSafeFinishAd, @NonNull TextView btnRecheck, @NonNull TextView btnSpeedTest, @NonNull TextView btnSpeedUp, @NonNull FrameLayout cardWifiSafeFinishAd) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.signalAnimView = signalAnimView;
    this.tvSignalStrength = tvSignalStrength;
    this.tvWifiName = tvWifiName;
    this.tvDownloadSpeed = tvDownloadSpeed;
    this.tvPing = tvPing;
    this.tvIpAddress = tvIpAddress;
    this.tvTime = tvTime;
    this.tvNetSpeed = tvNetSpeed;
    this.pbSpeed = pbSpeed;
    this.tvSpeedSlow = tvSpeedSlow;
    this.tvSpeedMedium = tvSpeedMedium;
    this.tvSpeedFast = tvSpeedFast;
    this.flWifiSafeFinishAd = flWifiSafeFinishAd;
    this.btnRecheck = btnRecheck;
    this.btnSpeedTest = btnSpeedTest;
    this.btnSpeedUp = btnSpeedUp;
    this.cardWifiSafeFinishAd = cardWifiSafeFinishAd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WiFiSafeFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WiFiSafeFinishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_wifi_safe_finish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WiFiSafeFinishBinding bind(@NonNull View rootView) {
    // Any missing view breaks out so the error below can name its id.
    int id;
    missingId: {
      id = R.id.title_bar;
      CommonTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.wifi_safe_signal_anim;
      SignalAnimView signalAnimView = ViewBindings.findChildViewById(rootView, id);
      if (signalAnimView == null) {
        break missingId;
      }

      id = R.id.tv_signal_strength;
      TextView tvSignalStrength = ViewBindings.findChildViewById(rootView, id);
      if (tvSignalStrength == null) {
        break missingId;
      }

      id = R.id.tv_wifi_name;
      TextView tvWifiName = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiName == null) {
        break missingId;
      }

      id = R.id.tv_download_speed;
      TextView tvDownloadSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadSpeed == null) {
        break missingId;
      }

      id = R.id.tv_ping;
      TextView tvPing = ViewBindings.findChildViewById(rootView, id);
      if (tvPing == null) {
        break missingId;
      }

      id = R.id.tv_ip_address;
      TextView tvIpAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvIpAddress == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_net_speed;
      TextView tvNetSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvNetSpeed == null) {
        break missingId;
      }

      id = R.id.pb_speed;
      ProgressBar pbSpeed = ViewBindings.findChildViewById(rootView, id);
      if (pbSpeed == null) {
        break missingId;
      }

      id = R.id.tv_speed_slow;
      TextView tvSpeedSlow = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedSlow == null) {
        break missingId;
      }

      id = R.id.tv_speed_medium;
      TextView tvSpeedMedium = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedMedium == null) {
        break missingId;
      }

      id = R.id.tv_speed_fast;
      TextView tvSpeedFast = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedFast == null) {
        break missingId;
      }

      id = R.id.fl_wifi_safe_finish_ad;
      FrameLayout flWifiSafeFinishAd = ViewBindings.findChildViewById(rootView, id);
      if (flWifiSafeFinishAd == null) {
        break missingId;
      }

      id = R.id.btn_recheck;
      TextView btnRecheck = ViewBindings.findChildViewById(rootView, id);
      if (btnRecheck == null) {
        break missingId;
      }

      id = R.id.btn_speed_test;
      TextView btnSpeedTest = ViewBindings.findChildViewById(rootView, id);
      if (btnSpeedTest == null) {
        break missingId;
      }

      id = R.id.btn_speed_up;
      TextView btnSpeedUp = ViewBindings.findChildViewById(rootView, id);
      if (btnSpeedUp == null) {
        break missingId;
      }

      id = R.id.card_wifi_safe_finish_ad;
      FrameLayout cardWifiSafeFinishAd = ViewBindings.findChildViewById(rootView, id);
      if (cardWifiSafeFinishAd == null) {
        break missingId;
      }

      return new WiFiSafeFinishBinding((ConstraintLayout) rootView, titleBar, signalAnimView, tvSignalStrength, tvWifiName, tvDownloadSpeed, tvPing, tvIpAddress, tvTime, tvNetSpeed, pbSpeed, tvSpeedSlow, tvSpeedMedium, tvSpeedFast, flWifiSafeFinishAd, btnRecheck, btnSpeedTest, btnSpeedUp, cardWifiSafeFinishAd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
