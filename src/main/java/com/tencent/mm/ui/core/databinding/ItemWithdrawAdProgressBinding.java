/*
 * Builds the item_withdraw_ad_progress row: a ConstraintLayout with a hint text, a times text, a
 * DottedLine and a plain View line. inflate creates the tree and passes its root to bind. bind
 * finds the four children by id and returns a binding holding them, or throws naming the first
 * missing one. The fields are final and set only by the private constructor.
 */
package com.tencent.mm.ui.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.mm.ui.core.R;
import com.tencent.mm.ui.core.view.DottedLine;

public final class ItemWithdrawAdProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvWithdrawAdProgressHint;

  @NonNull
  public final AppCompatTextView tvWithdrawAdProgressTimes;

  /**
   * Uses the project's DottedLine class. bind's assignment from the lookup throws a
   * ClassCastException if the view with this id is another type.
   */
  @NonNull
  public final DottedLine vWithdrawAdProgressDottedLine;

  /**
   * Typed only as View, so any view class under this id is accepted, and callers get no API beyond
   * View.
   */
  @NonNull
  public final View vWithdrawAdProgressLine;

  private ItemWithdrawAdProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvWithdrawAdProgressHint,
      @NonNull AppCompatTextView tvWithdrawAdProgressTimes,
      @NonNull DottedLine vWithdrawAdProgressDottedLine, @NonNull View vWithdrawAdProgressLine) {
    this.rootView = rootView;
    this.tvWithdrawAdProgressHint = tvWithdrawAdProgressHint;
    this.tvWithdrawAdProgressTimes = tvWithdrawAdProgressTimes;
    this.vWithdrawAdProgressDottedLine = vWithdrawAdProgressDottedLine;
    this.vWithdrawAdProgressLine = vWithdrawAdProgressLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWithdrawAdProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root without a parent and unattached. The caller must add getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWithdrawAdProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root. Passing attachToParent as true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.item_withdraw_ad_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWithdrawAdProgressBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then holds its resource id.
    int id;
    // A break skips the return below and falls through to the error path.
    missingId: {
      id = R.id.tv_withdraw_ad_progress_hint;
      AppCompatTextView tvWithdrawAdProgressHint = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawAdProgressHint == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_ad_progress_times;
      AppCompatTextView tvWithdrawAdProgressTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawAdProgressTimes == null) {
        break missingId;
      }

      // The DottedLine lookup comes after the two text views. So if both the hint and the dotted
      // line are absent, the error names the hint, since the search stops there.
      id = R.id.v_withdraw_ad_progress_dotted_line;
      DottedLine vWithdrawAdProgressDottedLine = ViewBindings.findChildViewById(rootView, id);
      if (vWithdrawAdProgressDottedLine == null) {
        break missingId;
      }

      id = R.id.v_withdraw_ad_progress_line;
      View vWithdrawAdProgressLine = ViewBindings.findChildViewById(rootView, id);
      if (vWithdrawAdProgressLine == null) {
        break missingId;
      }

      return new ItemWithdrawAdProgressBinding((ConstraintLayout) rootView, tvWithdrawAdProgressHint,
          tvWithdrawAdProgressTimes, vWithdrawAdProgressDottedLine, vWithdrawAdProgressLine);
    }
    // For example, with only the plain line missing, id is v_withdraw_ad_progress_line and the
    // message carries its package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
