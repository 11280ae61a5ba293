/*
 * Binds the battery page (BatteryOptActivity; batteryopt layout HashCombiner): title bar, battery
 * level, score and remaining time, the info list, the optimise button and the optimising layer
 * (wave and the two flying app icons).
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.b.w.mob.ui.cleancore.view.CleanCommonBottomBtn;
import com.b.w.mob.ui.cleancore.view.WaveProgressView;
import com.tencent.mm.ui.core.view.CommonTitleBar;

public final class ActivityBatteryOptBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final CommonTitleBar titleBar;
    @NonNull
    public final TextView tvBatteryPercent;
    @NonNull
    public final ProgressBar pbBattery;
    @NonNull
    public final TextView tvBatteryScore;
    @NonNull
    public final TextView tvRemainingTime;
    @NonNull
    public final RecyclerView rvBatteryInfo;
    @NonNull
    public final CleanCommonBottomBtn btnOptimize;
    @NonNull
    public final View layoutOptimizing;
    @NonNull
    public final WaveProgressView optimizingAnimView;
    @NonNull
    public final ImageView ivBatteryOptIcon1;
    @NonNull
    public final ImageView ivBatteryOptIcon2;

    private ActivityBatteryOptBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
        this.titleBar = NotifyCleanBinding.find(rootView, R.id.battery_title_bar);
        this.tvBatteryPercent = NotifyCleanBinding.find(rootView, R.id.battery_percent);
        this.pbBattery = NotifyCleanBinding.find(rootView, R.id.battery_progress);
        this.tvBatteryScore = NotifyCleanBinding.find(rootView, R.id.battery_score);
        this.tvRemainingTime = NotifyCleanBinding.find(rootView, R.id.battery_remaining_time);
        this.rvBatteryInfo = NotifyCleanBinding.find(rootView, R.id.battery_info_list);
        this.btnOptimize = NotifyCleanBinding.find(rootView, R.id.battery_optimize_button);
        this.layoutOptimizing = NotifyCleanBinding.find(rootView, R.id.battery_optimizing_layout);
        this.optimizingAnimView = NotifyCleanBinding.find(rootView, R.id.battery_optimizing_wave);
        this.ivBatteryOptIcon1 = NotifyCleanBinding.find(rootView, R.id.battery_optimizing_icon1);
        this.ivBatteryOptIcon2 = NotifyCleanBinding.find(rootView, R.id.battery_optimizing_icon2);
    }

    @NonNull
    public static ActivityBatteryOptBinding bind(@NonNull View view) {
        return new ActivityBatteryOptBinding((ConstraintLayout) view);
    }

    @NonNull
    public static ActivityBatteryOptBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBatteryOptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        View view = inflater.inflate(com.b.w.mob.ui.batteryopt.R.layout.HashCombiner, root, false);
        if (attachToParent) {
            root.addView(view);
        }
        return bind(view);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
