/*
 * Binds the wifi_home view tree (PureWifiHomeFragment): the traffic header, the traffic figures and
 * the overlay switch. Two fields keep the names the fragment reads them by: HeaderParser is the
 * upload_speed_value text, ProcessListViewModel the overlay_button row.
 */
package com.b.w.mob.ui.home.pure;

import com.velvavio.server.ctsgora.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WifiHomeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final LinearLayout headerView;
    @NonNull
    public final TextView totalTrafficValue;
    @NonNull
    public final TextView totalTrafficUnit;
    @NonNull
    public final TextView downloadSpeedValue;
    @NonNull
    public final TextView downloadSpeedUnit;
    @NonNull
    public final TextView HeaderParser;
    @NonNull
    public final TextView uploadSpeedUnit;
    @NonNull
    public final TextView monthUploadValue;
    @NonNull
    public final TextView monthUploadUnit;
    @NonNull
    public final LinearLayout ProcessListViewModel;
    @NonNull
    public final TextView overlayStatusText;
    @NonNull
    public final TextView overlayStatusHint;

    private WifiHomeBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        this.headerView = find(rootView, R.id.header_view);
        this.totalTrafficValue = find(rootView, R.id.total_traffic_value);
        this.totalTrafficUnit = find(rootView, R.id.total_traffic_unit);
        this.downloadSpeedValue = find(rootView, R.id.download_speed_value);
        this.downloadSpeedUnit = find(rootView, R.id.download_speed_unit);
        this.HeaderParser = find(rootView, R.id.upload_speed_value);
        this.uploadSpeedUnit = find(rootView, R.id.upload_speed_unit);
        this.monthUploadValue = find(rootView, R.id.month_upload_value);
        this.monthUploadUnit = find(rootView, R.id.month_upload_unit);
        this.ProcessListViewModel = find(rootView, R.id.overlay_button);
        this.overlayStatusText = find(rootView, R.id.overlay_status_text);
        this.overlayStatusHint = find(rootView, R.id.overlay_status_hint);
    }

    private static <T extends View> T find(View root, int id) {
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }

    @NonNull
    public static WifiHomeBinding bind(@NonNull View view) {
        return new WifiHomeBinding((LinearLayout) view);
    }

    @NonNull
    public static WifiHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WifiHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        View view = inflater.inflate(R.layout.wifi_home, root, false);
        if (attachToParent) {
            root.addView(view);
        }
        return bind(view);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
