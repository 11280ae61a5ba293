package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b.w.mob.ui.wifiopt.WiFiEnterItemView;
import com.b.w.mob.ui.wifiopt.widget.SpeedGridItemView;
import com.tencent.mm.ui.core.view.CommonTitleBar;

/**
 * Binding of activity_speed_test_finish: the three results, the ad frames, the optimise and hardware cards and the buttons.
 */
public final class ActivitySpeedTestFinishBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CommonTitleBar rootLayout;

  @NonNull
  public final SpeedGridItemView pingItem;

  @NonNull
  public final SpeedGridItemView downloadItem;

  @NonNull
  public final SpeedGridItemView uploadItem;

  @NonNull
  public final FrameLayout flSpeedTestFinishAd;

  @NonNull
  public final LinearLayout optCard;

  @NonNull
  public final TextView retestButton;

  @NonNull
  public final TextView optButton;

  @NonNull
  public final WiFiEnterItemView hardwareCard;

  @NonNull
  public final FrameLayout cardSpeedTestFinishAd;

  public ActivitySpeedTestFinishBinding(@NonNull ConstraintLayout rootView, @NonNull CommonTitleBar rootLayout, @NonNull SpeedGridItemView pingItem, @NonNull SpeedGridItemView downloadItem, @NonNull SpeedGridItemView uploadItem, @NonNull FrameLayout flSpeedTestFinishAd, @NonNull LinearLayout optCard, @NonNull TextView retestButton, @NonNull TextView optButton, @NonNull WiFiEnterItemView hardwareCard, @NonNull FrameLayout cardSpeedTestFinishAd) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.pingItem = pingItem;
    this.downloadItem = downloadItem;
    this.uploadItem = uploadItem;
    this.flSpeedTestFinishAd = flSpeedTestFinishAd;
    this.optCard = optCard;
    this.retestButton = retestButton;
    this.optButton = optButton;
    this.hardwareCard = hardwareCard;
    this.cardSpeedTestFinishAd = cardSpeedTestFinishAd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpeedTestFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpeedTestFinishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_speed_test_finish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpeedTestFinishBinding bind(@NonNull View rootView) {
    // Any missing view breaks out so the error below can name its id.
    int id;
    missingId: {
      id = R.id.title_bar;
      CommonTitleBar rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.speed_finish_ping_item;
      SpeedGridItemView pingItem = ViewBindings.findChildViewById(rootView, id);
      if (pingItem == null) {
        break missingId;
      }

      id = R.id.speed_finish_download_item;
      SpeedGridItemView downloadItem = ViewBindings.findChildViewById(rootView, id);
      if (downloadItem == null) {
        break missingId;
      }

      id = R.id.speed_finish_upload_item;
      SpeedGridItemView uploadItem = ViewBindings.findChildViewById(rootView, id);
      if (uploadItem == null) {
        break missingId;
      }

      id = R.id.fl_speed_test_finish_ad;
      FrameLayout flSpeedTestFinishAd = ViewBindings.findChildViewById(rootView, id);
      if (flSpeedTestFinishAd == null) {
        break missingId;
      }

      id = R.id.speed_finish_opt_card;
      LinearLayout optCard = ViewBindings.findChildViewById(rootView, id);
      if (optCard == null) {
        break missingId;
      }

      id = R.id.speed_finish_retest_button;
      TextView retestButton = ViewBindings.findChildViewById(rootView, id);
      if (retestButton == null) {
        break missingId;
      }

      id = R.id.speed_finish_opt_button;
      TextView optButton = ViewBindings.findChildViewById(rootView, id);
      if (optButton == null) {
        break missingId;
      }

      id = R.id.speed_finish_hardware_card;
      WiFiEnterItemView hardwareCard = ViewBindings.findChildViewById(rootView, id);
      if (hardwareCard == null) {
        break missingId;
      }

      id = R.id.card_speed_test_finish_ad;
      FrameLayout cardSpeedTestFinishAd = ViewBindings.findChildViewById(rootView, id);
      if (cardSpeedTestFinishAd == null) {
        break missingId;
      }

      return new ActivitySpeedTestFinishBinding((ConstraintLayout) rootView, rootLayout, pingItem, downloadItem, uploadItem, flSpeedTestFinishAd, optCard, retestButton, optButton, hardwareCard, cardSpeedTestFinishAd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
