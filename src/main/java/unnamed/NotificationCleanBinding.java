/*
 * Binds the lucky money page (LuckyMoneyActivity; layout layoutItemNotifyChild): the gradient
 * header, title bar, red packet count, the reminder and ringtone switches and the footer with the
 * auto-start hint.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tencent.mm.ui.core.view.CommonTitleBar;

public final class NotificationCleanBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final View gradientView;
    @NonNull
    public final CommonTitleBar titleBar;
    @NonNull
    public final TextView counterText;
    @NonNull
    public final SwitchCompat primarySwitch;
    @NonNull
    public final SwitchCompat secondarySwitch;
    @NonNull
    public final LinearLayout footerLayout;
    @NonNull
    public final TextView titleText;

    private NotificationCleanBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
        this.gradientView = NotifyCleanBinding.find(rootView, R.id.lucky_gradient_view);
        this.titleBar = NotifyCleanBinding.find(rootView, R.id.lucky_title_bar);
        this.counterText = NotifyCleanBinding.find(rootView, R.id.lucky_counter_text);
        this.primarySwitch = NotifyCleanBinding.find(rootView, R.id.lucky_primary_switch);
        this.secondarySwitch = NotifyCleanBinding.find(rootView, R.id.lucky_secondary_switch);
        this.footerLayout = NotifyCleanBinding.find(rootView, R.id.lucky_footer_layout);
        this.titleText = NotifyCleanBinding.find(rootView, R.id.lucky_title_text);
    }

    @NonNull
    public static NotificationCleanBinding bind(@NonNull View view) {
        return new NotificationCleanBinding((ConstraintLayout) view);
    }

    @NonNull
    public static NotificationCleanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NotificationCleanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        View view = inflater.inflate(R.layout.layoutItemNotifyChild, root, false);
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
