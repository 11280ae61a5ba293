/*
 * Binds a layout's icon, animation and three text views into final fields. inflate attaches the
 * layout under a given parent and binds from that parent, so the parent becomes the binding's
 * root; bind can also be called on an existing view. Lookups run in field order, and the first
 * missing id stops the search with a NullPointerException naming that id's resource.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.b.w.mob.ui.wifiopt.R;

public final class WifiOptViewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView descriptionView;

  public WifiOptViewBinding(@NonNull View rootView, @NonNull ImageView iconView,
      @NonNull LottieAnimationView animationView, @NonNull TextView titleView,
      @NonNull TextView subtitleView, @NonNull TextView descriptionView) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.animationView = animationView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.descriptionView = descriptionView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The layout is inflated directly into parent, so a parent is required even though the
   * annotation alone does not enforce it.
   */
  @NonNull
  public static WifiOptViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, LayoutInflater adds the inflated views to parent.
    inflater.inflate(R.layout.I1IIIl11l11ll, parent);
    return bind(parent);
  }

  @NonNull
  public static WifiOptViewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out so the error below can name its id.
    int id;
    // A failed lookup breaks out of this block with id still set to that lookup's id, reaching the
    // throw below.
    missingId: {
      id = R.id.I1IIlI1l;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.lIIl111I1I;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.II1Ill1lII1;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.l111II111l;
      TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.l1Il1I11IIl;
      TextView descriptionView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionView == null) {
        break missingId;
      }

      return new WifiOptViewBinding(rootView, iconView, animationView, titleView, subtitleView,
          descriptionView);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
