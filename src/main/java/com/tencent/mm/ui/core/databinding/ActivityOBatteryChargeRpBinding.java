/*
 * Inflates or wraps the activity_o_battery_charge_rp layout and exposes its FrameLayout root
 * through getRoot. bind checks only that the root is non-null and casts it, so no child views are
 * looked up or stored.
 */
package com.tencent.mm.ui.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tencent.mm.ui.core.R;

public final class ActivityOBatteryChargeRpBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    private ActivityOBatteryChargeRpBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityOBatteryChargeRpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOBatteryChargeRpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachment off so the parent, if given, only shapes the layout params; the
        // attachToParent flag is applied by addView below.
        View root = inflater.inflate(R.layout.activity_o_battery_charge_rp, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityOBatteryChargeRpBinding bind(@NonNull View rootView) {
        // Checks for null explicitly even though the parameter is annotated non-null; a null root
        // fails with the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The layout's root must be a FrameLayout, or this cast throws ClassCastException.
        return new ActivityOBatteryChargeRpBinding((FrameLayout) rootView);
    }
}
