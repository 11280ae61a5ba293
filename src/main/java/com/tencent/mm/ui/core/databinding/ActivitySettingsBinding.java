/*
 * Binds the activity_settings layout to typed fields: a LinearLayout root holding a FrameLayout
 * and a CommonTitleBar. inflate builds the layout and passes its root to bind. bind finds both
 * children by id, in that order, and either builds the binding or throws with the name of the
 * first id it could not find.
 */
package com.tencent.mm.ui.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.mm.ui.core.R;
import com.tencent.mm.ui.core.view.CommonTitleBar;

public final class ActivitySettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flSettingRoot;

  @NonNull
  public final CommonTitleBar titleSettings;

  private ActivitySettingsBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flSettingRoot, @NonNull CommonTitleBar titleSettings) {
    this.rootView = rootView;
    this.flSettingRoot = flSettingRoot;
    this.titleSettings = titleSettings;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the result is the layout root. The parent only lends layout
    // params, and the addView below does the attaching, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    int id;
    // After any break, id still holds the id whose lookup returned null, and the resource name
    // below reports it.
    missingId: {
      id = R.id.fl_setting_root;
      FrameLayout flSettingRoot = ViewBindings.findChildViewById(rootView, id);
      if (flSettingRoot == null) {
        break missingId;
      }

      id = R.id.title_settings;
      CommonTitleBar titleSettings = ViewBindings.findChildViewById(rootView, id);
      if (titleSettings == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ActivitySettingsBinding((LinearLayout) rootView, flSettingRoot, titleSettings);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
