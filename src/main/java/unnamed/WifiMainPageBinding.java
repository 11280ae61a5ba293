package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.b.w.mob.ui.wifiopt.R;
import com.b.w.mob.ui.wifiopt.WiFiEnterItemView;
import com.b.w.mob.ui.wifiopt.widget.WiFiMainEmptyView;
import com.tencent.mm.ui.core.view.CommonTitleBar;
import com.tencent.mm.ui.core.view.ZoomButton;

/**
 * Binding of wifi_main_page: the Wi-Fi page's score header, the three feature entries and the nearby networks.
 */
public final class WifiMainPageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView numberText;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final ZoomButton zoomButton;

  @NonNull
  public final WiFiEnterItemView firstEnterItem;

  @NonNull
  public final WiFiEnterItemView secondEnterItem;

  @NonNull
  public final WiFiEnterItemView thirdEnterItem;

  @NonNull
  public final TextView summaryText;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final WiFiMainEmptyView emptyView;

  public WifiMainPageBinding(@NonNull LinearLayout rootView, @NonNull CommonTitleBar titleBar, @NonNull ImageView imageView, @NonNull TextView numberText, @NonNull TextView actionText, @NonNull LinearLayout linearLayout, @NonNull View separator, @NonNull TextView descriptionText, @NonNull ZoomButton zoomButton, @NonNull WiFiEnterItemView firstEnterItem, @NonNull WiFiEnterItemView secondEnterItem, @NonNull WiFiEnterItemView thirdEnterItem, @NonNull TextView summaryText, @NonNull CardView cardView, @NonNull RecyclerView recyclerView, @NonNull WiFiMainEmptyView emptyView) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.imageView = imageView;
    this.numberText = numberText;
    this.actionText = actionText;
    this.linearLayout = linearLayout;
    this.separator = separator;
    this.descriptionText = descriptionText;
    this.zoomButton = zoomButton;
    this.firstEnterItem = firstEnterItem;
    this.secondEnterItem = secondEnterItem;
    this.thirdEnterItem = thirdEnterItem;
    this.summaryText = summaryText;
    this.cardView = cardView;
    this.recyclerView = recyclerView;
    this.emptyView = emptyView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WifiMainPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WifiMainPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wifi_main_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WifiMainPageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.titleBar;
      CommonTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }
      id = R.id.numberText;
      TextView numberText = ViewBindings.findChildViewById(rootView, id);
      if (numberText == null) {
        break missingId;
      }
      id = R.id.actionText;
      TextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }
      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }
      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }
      id = R.id.descriptionText;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }
      id = R.id.zoomButton;
      ZoomButton zoomButton = ViewBindings.findChildViewById(rootView, id);
      if (zoomButton == null) {
        break missingId;
      }
      id = R.id.firstEnterItem;
      WiFiEnterItemView firstEnterItem = ViewBindings.findChildViewById(rootView, id);
      if (firstEnterItem == null) {
        break missingId;
      }
      id = R.id.secondEnterItem;
      WiFiEnterItemView secondEnterItem = ViewBindings.findChildViewById(rootView, id);
      if (secondEnterItem == null) {
        break missingId;
      }
      id = R.id.thirdEnterItem;
      WiFiEnterItemView thirdEnterItem = ViewBindings.findChildViewById(rootView, id);
      if (thirdEnterItem == null) {
        break missingId;
      }
      id = R.id.summaryText;
      TextView summaryText = ViewBindings.findChildViewById(rootView, id);
      if (summaryText == null) {
        break missingId;
      }
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }
      id = R.id.emptyView;
      WiFiMainEmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      return new WifiMainPageBinding((LinearLayout) rootView, titleBar, imageView, numberText, actionText, linearLayout, separator, descriptionText, zoomButton, firstEnterItem, secondEnterItem, thirdEnterItem, summaryText, cardView, recyclerView, emptyView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
