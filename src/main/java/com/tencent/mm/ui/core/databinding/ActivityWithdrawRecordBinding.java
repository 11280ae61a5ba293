/*
 * Binds the activity_withdraw_record layout to typed fields: a LinearLayout root holding a
 * RecyclerView and a CommonTitleBar. inflate builds the layout and passes the root to bind. bind
 * looks up the list and then the title bar, throwing with the resource name of the first one
 * absent, and otherwise returns a binding holding both.
 */
package com.tencent.mm.ui.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.mm.ui.core.R;
import com.tencent.mm.ui.core.view.CommonTitleBar;

public final class ActivityWithdrawRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvWithdrawRecordList;

  @NonNull
  public final CommonTitleBar titleWithdrawRecord;

  private ActivityWithdrawRecordBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvWithdrawRecordList, @NonNull CommonTitleBar titleWithdrawRecord) {
    this.rootView = rootView;
    this.rvWithdrawRecordList = rvWithdrawRecordList;
    this.titleWithdrawRecord = titleWithdrawRecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left detached and its XML layout params are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false, so the returned view is the layout root. When attachToParent is
    // true, the addView below attaches it instead, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_withdraw_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawRecordBinding bind(@NonNull View rootView) {
    int id;
    // After a break, id holds the id whose lookup returned null. The lookups run in a fixed order,
    // so the earliest missing view is the one named.
    missingId: {
      id = R.id.rv_withdraw_record_list;
      RecyclerView rvWithdrawRecordList = ViewBindings.findChildViewById(rootView, id);
      if (rvWithdrawRecordList == null) {
        break missingId;
      }

      id = R.id.title_withdraw_record;
      CommonTitleBar titleWithdrawRecord = ViewBindings.findChildViewById(rootView, id);
      if (titleWithdrawRecord == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a LinearLayout throws
      // ClassCastException.
      return new ActivityWithdrawRecordBinding((LinearLayout) rootView, rvWithdrawRecordList,
          titleWithdrawRecord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception message carries the resource name of the missing id, not its number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
