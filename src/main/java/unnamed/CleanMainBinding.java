/*
 * Holds direct references to every view of the clean_main layout, found once by id so callers
 * avoid repeated lookups. inflate creates the layout and then calls bind, which finds each child
 * view in a fixed order. If any child is absent, bind throws a NullPointerException naming the
 * missing id. The root must be a ConstraintLayout, and it is stored both as the root and as
 * layoutFooter.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.b.w.mob.ui.cleancore.R;
import com.b.w.mob.ui.cleancore.view.CleanCommonTextView;
import com.tencent.mm.ui.core.view.CommonTitleBar;
import com.tencent.mm.ui.core.view.NumberTextView;

public final class CleanMainBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ConstraintLayout layoutTop;

  @NonNull
  public final ConstraintLayout layoutCenter;

  @NonNull
  public final ConstraintLayout layoutBottom;

  /**
   * Same object as rootView: bind does not look this up by id.
   */
  @NonNull
  public final ConstraintLayout layoutFooter;

  @NonNull
  public final FrameLayout frameTop;

  @NonNull
  public final FrameLayout frameBottom;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final ImageView imageArrow;

  @NonNull
  public final LottieAnimationView animationSuccess;

  @NonNull
  public final ScrollView scrollContent;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final NumberTextView numberCount;

  @NonNull
  public final TextView textUnit;

  @NonNull
  public final CleanCommonTextView cleanButton;

  @NonNull
  public final CleanCommonTextView cancelButton;

  @NonNull
  public final TextView textDesc;

  /**
   * bind calls this only after every lookup has returned a view, so no argument is null there.
   */
  public CleanMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull ConstraintLayout containerLayout,
      @NonNull LinearLayout linearLayout, @NonNull ConstraintLayout layoutTop,
      @NonNull ConstraintLayout layoutCenter, @NonNull ConstraintLayout layoutBottom,
      @NonNull ConstraintLayout layoutFooter, @NonNull FrameLayout frameTop,
      @NonNull FrameLayout frameBottom, @NonNull ImageView imageIcon, @NonNull ImageView imageArrow,
      @NonNull LottieAnimationView animationSuccess, @NonNull ScrollView scrollContent,
      @NonNull CommonTitleBar titleBar, @NonNull TextView textTitle,
      @NonNull NumberTextView numberCount, @NonNull TextView textUnit,
      @NonNull CleanCommonTextView cleanButton, @NonNull CleanCommonTextView cancelButton,
      @NonNull TextView textDesc) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.containerLayout = containerLayout;
    this.linearLayout = linearLayout;
    this.layoutTop = layoutTop;
    this.layoutCenter = layoutCenter;
    this.layoutBottom = layoutBottom;
    this.layoutFooter = layoutFooter;
    this.frameTop = frameTop;
    this.frameBottom = frameBottom;
    this.imageIcon = imageIcon;
    this.imageArrow = imageArrow;
    this.animationSuccess = animationSuccess;
    this.scrollContent = scrollContent;
    this.titleBar = titleBar;
    this.textTitle = textTitle;
    this.numberCount = numberCount;
    this.textUnit = textUnit;
    this.cleanButton = cleanButton;
    this.cancelButton = cancelButton;
    this.textDesc = textDesc;
  }

  /**
   * Satisfies ViewBinding with the ConstraintLayout type, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the layout's top view gets no layout parameters generated from a container.
   */
  @NonNull
  public static CleanMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since addView is called on it otherwise.
   */
  @NonNull
  public static CleanMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so root is the layout's own top view. parent, if given, only
    // supplies layout parameters, and attaching is done by addView below when requested.
    View root = inflater.inflate(R.layout.clean_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so the same view tree is searched either way.
    return bind(root);
  }

  /**
   * Throws NullPointerException for the first missing child. It throws ClassCastException if
   * rootView is not a ConstraintLayout and the first six lookups succeed.
   */
  @NonNull
  public static CleanMainBinding bind(@NonNull View rootView) {
    // Any missing view breaks out so the error below can name its id.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding that lookup's id,
    // so control skips the constructor and reaches the throw below; only a full pass returns.
    missingId: {
      // Lookups run in field order, so when several views are missing only the first in this order
      // is reported.
      id = R.id.I111l1I1llIll;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.IlIII111Ill1I;
      ConstraintLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.I1IIIl11l11ll;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.IIl111ll1111;
      ConstraintLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.llllI1IIIl111;
      ConstraintLayout layoutCenter = ViewBindings.findChildViewById(rootView, id);
      if (layoutCenter == null) {
        break missingId;
      }

      id = R.id.I1I1lIllI;
      ConstraintLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      // Taken from the root itself rather than by id, so it can never be missing; the cast fails
      // if the root is some other view type.
      ConstraintLayout layoutFooter = (ConstraintLayout) rootView;

      id = R.id.IIlllllll1l;
      FrameLayout frameTop = ViewBindings.findChildViewById(rootView, id);
      if (frameTop == null) {
        break missingId;
      }

      id = R.id.ll11IlIl1I1I;
      FrameLayout frameBottom = ViewBindings.findChildViewById(rootView, id);
      if (frameBottom == null) {
        break missingId;
      }

      id = R.id.l1lIII111I1;
      ImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.id.IllII1l1lIII1;
      ImageView imageArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageArrow == null) {
        break missingId;
      }

      id = R.id.I1Il1II1IlI1;
      // A second animation view, separate from animationView, looked up under its own id.
      LottieAnimationView animationSuccess = ViewBindings.findChildViewById(rootView, id);
      if (animationSuccess == null) {
        break missingId;
      }

      id = R.id.I1I1IlIlIII;
      ScrollView scrollContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollContent == null) {
        break missingId;
      }

      id = R.id.I1I1I11IIIII1;
      CommonTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.I11Ill1;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.llIll111II1lI;
      NumberTextView numberCount = ViewBindings.findChildViewById(rootView, id);
      if (numberCount == null) {
        break missingId;
      }

      id = R.id.I1l11I11l1ll1;
      TextView textUnit = ViewBindings.findChildViewById(rootView, id);
      if (textUnit == null) {
        break missingId;
      }

      id = R.id.lIlll1llIIII1;
      CleanCommonTextView cleanButton = ViewBindings.findChildViewById(rootView, id);
      if (cleanButton == null) {
        break missingId;
      }

      id = R.id.Illlll1l1I;
      CleanCommonTextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.l11111ll1IIII;
      TextView textDesc = ViewBindings.findChildViewById(rootView, id);
      if (textDesc == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the root is cast again for the rootView field.
      return new CleanMainBinding((ConstraintLayout) rootView, animationView, containerLayout,
          linearLayout, layoutTop, layoutCenter, layoutBottom, layoutFooter, frameTop, frameBottom,
          imageIcon, imageArrow, animationSuccess, scrollContent, titleBar, textTitle, numberCount,
          textUnit, cleanButton, cancelButton, textDesc);
    }
    // Example: if animationView and containerLayout are found but linearLayout is not, id holds
    // linearLayout's id here, and getResourceName turns it into its package:id/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
