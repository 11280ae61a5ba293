/*
 * Binds the lucky money guide page (LuckyMoneyGuideActivity; layout layoutItemNotify): the
 * gradient header, title bar, the count of people who turned it on and the help button.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tencent.mm.ui.core.view.CommonTitleBar;

public final class ActivityLuckyMoneyGuideBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final View topBackground;
    @NonNull
    public final CommonTitleBar titleBar;
    @NonNull
    public final TextView tvPeopleNumber;
    @NonNull
    public final Button btnHelp;

    private ActivityLuckyMoneyGuideBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
        this.topBackground = NotifyCleanBinding.find(rootView, R.id.lucky_guide_top_background);
        this.titleBar = NotifyCleanBinding.find(rootView, R.id.lucky_guide_title_bar);
        this.tvPeopleNumber = NotifyCleanBinding.find(rootView, R.id.lucky_guide_people_number);
        this.btnHelp = NotifyCleanBinding.find(rootView, R.id.lucky_guide_btn_help);
    }

    @NonNull
    public static ActivityLuckyMoneyGuideBinding bind(@NonNull View view) {
        return new ActivityLuckyMoneyGuideBinding((ConstraintLayout) view);
    }

    @NonNull
    public static ActivityLuckyMoneyGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLuckyMoneyGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        View view = inflater.inflate(R.layout.layoutItemNotify, root, false);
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
