/*
 * Binds dialog_rule_explain to its two required children, a TextView and a LinearLayout, found by
 * id under a ConstraintLayout root. Instances come only through inflate or bind, and no binding
 * exists unless both children were found.
 */
package com.tencent.mm.ui.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.mm.ui.core.R;

public final class DialogRuleExplainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnKnown;

  /**
   * A LinearLayout inside the tree, not the binding's root; getRoot returns the ConstraintLayout
   * above it.
   */
  @NonNull
  public final LinearLayout dreRoot;

  private DialogRuleExplainBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnKnown,
      @NonNull LinearLayout dreRoot) {
    this.rootView = rootView;
    this.btnKnown = btnKnown;
    this.dreRoot = dreRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRuleExplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRuleExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_rule_explain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind is handed the inflated root, not the parent, because the inflater was called with
    // attachToRoot false.
    return bind(root);
  }

  @NonNull
  public static DialogRuleExplainBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.btn_known;
      TextView btnKnown = ViewBindings.findChildViewById(rootView, id);
      if (btnKnown == null) {
        break missingId;
      }

      id = R.id.dre_root;
      LinearLayout dreRoot = ViewBindings.findChildViewById(rootView, id);
      if (dreRoot == null) {
        break missingId;
      }

      // Reached once btn_known and dre_root are both present; a missing btn_known stops the search
      // before dre_root is looked up.
      return new DialogRuleExplainBinding((ConstraintLayout) rootView, btnKnown, dreRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
