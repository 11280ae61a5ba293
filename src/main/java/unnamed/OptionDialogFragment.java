/*
 * Bottom-anchored dialog fragment offering two options and a cancel entry. A click on either
 * option is passed to OptionClickListener as index 0 or 1 and clears notChosen; each of the three
 * entries then dismisses the dialog, and onDismiss reports notChosen to DismissListener. onStart
 * stretches the window to screen width and pins it to the bottom, and show adds the fragment with
 * state loss allowed.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.luck.picture.lib.R;

public class OptionDialogFragment extends DialogFragment
        implements View.OnClickListener {

    /**
     * Stays true unless an option click reached a listener, so cancel, back or an outside tap are
     * all reported to DismissListener as true; an option click with no click listener set also
     * leaves it true.
     */
    public boolean notChosen = true;

    public OptionClickListener clickListener;

    public DismissListener dismissListener;

    public static OptionDialogFragment newInstance() {
        return new OptionDialogFragment();
    }

    public void setClickListener(OptionClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Runs from onStart, when the dialog and its window exist; width comes from
     * ScreenSizeKtKt.getScreenWidth and height wraps the content.
     */
    public final void applyWindowStyle() {
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setLayout(ScreenSizeKtKt.getScreenWidth(getContext()), ViewGroup.LayoutParams.WRAP_CONTENT);
                window.setGravity(Gravity.BOTTOM);
                window.setWindowAnimations(R.style.IlllI1IllI);
            }
        }
    }

    public void setDismissListener(DismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // With no click listener, option clicks fall straight through to dismissal; the cancel
        // entry's id matches neither branch and only dismisses.
        if (clickListener != null) {
            if (id == R.id.IIl11IlllIl) {
                clickListener.onOptionClick(view, 0);
                notChosen = false;
            } else if (id == R.id.lI11I11III1l1) {
                clickListener.onOptionClick(view, 1);
                notChosen = false;
            }
        }
        // Allowing state loss keeps dismissal from throwing if the click lands after the host has
        // saved its state.
        dismissAllowingStateLoss();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (getDialog() != null) {
            // 去掉标题并使用透明背景
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
            if (getDialog().getWindow() != null) {
                getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            }
        }
        return inflater.inflate(R.layout.I11IlllIII1, container);

    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // onDismiss runs for every way of closing, so notChosen here reflects whether an option
        // was picked before it.
        super.onDismiss(dialog);
        if (dismissListener != null) {
            dismissListener.onDismiss2(notChosen, dialog);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        applyWindowStyle();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        TextView firstOption = view.findViewById(R.id.IIl11IlllIl);
        TextView secondOption = view.findViewById(R.id.lI11I11III1l1);
        TextView cancelOption = view.findViewById(R.id.IIIIl11l1Illl);
        // All three entries share this fragment as listener, and onClick tells them apart by view
        // id.
        secondOption.setOnClickListener(this);
        firstOption.setOnClickListener(this);
        cancelOption.setOnClickListener(this);
    }

    /**
     * 以允许状态丢失的方式提交事务
     *
     * @param manager manager
     * @param tag     tag
     */
    @Override
    public void show(FragmentManager manager, String tag) {
        // Committing with state loss allowed means calling show after the host saved its state
        // does not throw, though the dialog may not come back on restore.
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, tag);
        ft.commitAllowingStateLoss();
    }

    /**
     * notChosen is true when the dialog closed without an option being handled.
     */
    public interface DismissListener {
        void onDismiss2(boolean notChosen, DialogInterface dialog);
    }
}
