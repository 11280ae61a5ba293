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
import com.tencent.mm.ui.core.view.CommonTitleBar;

/**
 * Binding of activity_wifi_opt_finish: the summary, the two ad frames, the Wi-Fi-only block with its buttons and the two entry items.
 */
public final class WifiOptFinishBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final TextView summaryText;

  @NonNull
  public final FrameLayout adFrame;

  @NonNull
  public final LinearLayout wifiOptOnlyView;

  @NonNull
  public final TextView retestButton;

  @NonNull
  public final TextView speedTestButton;

  @NonNull
  public final WiFiEnterItemView safeItem;

  @NonNull
  public final WiFiEnterItemView hardwareItem;

  @NonNull
  public final FrameLayout adCard;

  public WifiOptFinishBinding(@NonNull ConstraintLayout rootView, @NonNull CommonTitleBar titleBar, @NonNull TextView summaryText, @NonNull FrameLayout adFrame, @NonNull LinearLayout wifiOptOnlyView, @NonNull TextView retestButton, @NonNull TextView speedTestButton, @NonNull WiFiEnterItemView safeItem, @NonNull WiFiEnterItemView hardwareItem, @NonNull FrameLayout adCard) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.summaryText = summaryText;
    this.adFrame = adFrame;
    this.wifiOptOnlyView = wifiOptOnlyView;
    this.retestButton = retestButton;
    this.speedTestButton = speedTestButton;
    this.safeItem = safeItem;
    this.hardwareItem = hardwareItem;
    this.adCard = adCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WifiOptFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WifiOptFinishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_wifi_opt_finish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WifiOptFinishBinding bind(@NonNull View rootView) {
    // Any missing view breaks out so the error below can name its id.
    int id;
    missingId: {
      id = R.id.title_bar;
      CommonTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.wifi_finish_summary_text;
      TextView summaryText = ViewBindings.findChildViewById(rootView, id);
      if (summaryText == null) {
        break missingId;
      }

      id = R.id.wifi_finish_ad_frame;
      FrameLayout adFrame = ViewBindings.findChildViewById(rootView, id);
      if (adFrame == null) {
        break missingId;
      }

      id = R.id.wifi_finish_opt_only_view;
      LinearLayout wifiOptOnlyView = ViewBindings.findChildViewById(rootView, id);
      if (wifiOptOnlyView == null) {
        break missingId;
      }

      id = R.id.wifi_finish_retest_button;
      TextView retestButton = ViewBindings.findChildViewById(rootView, id);
      if (retestButton == null) {
        break missingId;
      }

      id = R.id.wifi_finish_speed_test_button;
      TextView speedTestButton = ViewBindings.findChildViewById(rootView, id);
      if (speedTestButton == null) {
        break missingId;
      }

      id = R.id.wifi_finish_safe_item;
      WiFiEnterItemView safeItem = ViewBindings.findChildViewById(rootView, id);
      if (safeItem == null) {
        break missingId;
      }

      id = R.id.wifi_finish_hardware_item;
      WiFiEnterItemView hardwareItem = ViewBindings.findChildViewById(rootView, id);
      if (hardwareItem == null) {
        break missingId;
      }

      id = R.id.wifi_finish_ad_card;
      FrameLayout adCard = ViewBindings.findChildViewById(rootView, id);
      if (adCard == null) {
        break missingId;
      }

      return new WifiOptFinishBinding((ConstraintLayout) rootView, titleBar, summaryText, adFrame, wifiOptOnlyView, retestButton, speedTestButton, safeItem, hardwareItem, adCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
