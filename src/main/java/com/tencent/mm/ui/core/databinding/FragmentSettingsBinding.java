package com.tencent.mm.ui.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.mm.ui.core.R;

/**
 * Typed handle to fragment_settings: a row view and a switch for each setting, and the about row.
 */
public final class FragmentSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Switch sbBulletScreens;

  @NonNull
  public final Switch sbNotification;

  @NonNull
  public final Switch sbVibrate;

  @NonNull
  public final View vSettingAbout;

  @NonNull
  public final View vSettingBulletScreens;

  @NonNull
  public final View vSettingNotification;

  @NonNull
  public final View vSettingVibrate;

  private FragmentSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Switch sbBulletScreens,
      @NonNull Switch sbNotification,
      @NonNull Switch sbVibrate,
      @NonNull View vSettingAbout,
      @NonNull View vSettingBulletScreens,
      @NonNull View vSettingNotification,
      @NonNull View vSettingVibrate) {
    this.rootView = rootView;
    this.sbBulletScreens = sbBulletScreens;
    this.sbNotification = sbNotification;
    this.sbVibrate = sbVibrate;
    this.vSettingAbout = vSettingAbout;
    this.vSettingBulletScreens = vSettingBulletScreens;
    this.vSettingNotification = vSettingNotification;
    this.vSettingVibrate = vSettingVibrate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.sb_bullet_screens;
      Switch sbBulletScreens = ViewBindings.findChildViewById(rootView, id);
      if (sbBulletScreens == null) {
        break missingId;
      }

      id = R.id.sb_notification;
      Switch sbNotification = ViewBindings.findChildViewById(rootView, id);
      if (sbNotification == null) {
        break missingId;
      }

      id = R.id.sb_vibrate;
      Switch sbVibrate = ViewBindings.findChildViewById(rootView, id);
      if (sbVibrate == null) {
        break missingId;
      }

      id = R.id.v_setting_about;
      View vSettingAbout = ViewBindings.findChildViewById(rootView, id);
      if (vSettingAbout == null) {
        break missingId;
      }

      id = R.id.v_setting_bullet_screens;
      View vSettingBulletScreens = ViewBindings.findChildViewById(rootView, id);
      if (vSettingBulletScreens == null) {
        break missingId;
      }

      id = R.id.v_setting_notification;
      View vSettingNotification = ViewBindings.findChildViewById(rootView, id);
      if (vSettingNotification == null) {
        break missingId;
      }

      id = R.id.v_setting_vibrate;
      View vSettingVibrate = ViewBindings.findChildViewById(rootView, id);
      if (vSettingVibrate == null) {
        break missingId;
      }

      return new FragmentSettingsBinding((ConstraintLayout) rootView, sbBulletScreens, sbNotification, sbVibrate, vSettingAbout, vSettingBulletScreens, vSettingNotification, vSettingVibrate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
