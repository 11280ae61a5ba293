/*
 * Builds the item_withdraw_record row: a ConstraintLayout with an image and three text views for a
 * hint, a status and a time. inflate creates the tree from the resource and passes the root to
 * bind. bind finds the four children by id in order. It returns a binding only when all are
 * present and otherwise throws naming the first absent view. Callers with an existing view can
 * call bind on it directly.
 */
package com.tencent.mm.ui.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.mm.ui.core.R;

public final class ItemWithdrawRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up first in bind, so an absent image is the first error reported even when the texts
   * are missing too.
   */
  @NonNull
  public final AppCompatImageView ivWithdrawRecord;

  @NonNull
  public final AppCompatTextView tvWithdrawRecordHint;

  @NonNull
  public final AppCompatTextView tvWithdrawRecordStatus;

  @NonNull
  public final AppCompatTextView tvWithdrawRecordTime;

  private ItemWithdrawRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivWithdrawRecord,
      @NonNull AppCompatTextView tvWithdrawRecordHint,
      @NonNull AppCompatTextView tvWithdrawRecordStatus,
      @NonNull AppCompatTextView tvWithdrawRecordTime) {
    this.rootView = rootView;
    this.ivWithdrawRecord = ivWithdrawRecord;
    this.tvWithdrawRecordHint = tvWithdrawRecordHint;
    this.tvWithdrawRecordStatus = tvWithdrawRecordStatus;
    this.tvWithdrawRecordTime = tvWithdrawRecordTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller places getRoot() in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand so the inflater always returns the layout root. A true
    // attachToParent needs a non-null parent or addView fails.
    View root = inflater.inflate(R.layout.item_withdraw_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWithdrawRecordBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then holds its resource id.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return, and id keeps the
    // value from that step.
    missingId: {
      id = R.id.iv_withdraw_record;
      AppCompatImageView ivWithdrawRecord = ViewBindings.findChildViewById(rootView, id);
      if (ivWithdrawRecord == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_record_hint;
      AppCompatTextView tvWithdrawRecordHint = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawRecordHint == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_record_status;
      AppCompatTextView tvWithdrawRecordStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawRecordStatus == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_record_time;
      AppCompatTextView tvWithdrawRecordTime = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawRecordTime == null) {
        break missingId;
      }

      // The root is cast only here, after all four children are found, so a missing child is
      // reported before a wrong root type.
      return new ItemWithdrawRecordBinding((ConstraintLayout) rootView, ivWithdrawRecord,
          tvWithdrawRecordHint, tvWithdrawRecordStatus, tvWithdrawRecordTime);
    }
    // If the image and hint exist but the status does not, id is tv_withdraw_record_status and the
    // time view is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
