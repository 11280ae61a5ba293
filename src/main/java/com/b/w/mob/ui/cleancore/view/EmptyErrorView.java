/*
 * A FrameLayout that shows one of three states through a child text view and forwards taps on the
 * error text to a retry listener. The text view is looked up in onFinishInflate. If setState is
 * called before then, errorTextView is null and only the visibility changes.
 */
package com.b.w.mob.ui.cleancore.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.b.w.mob.ui.cleancore.R;

public class EmptyErrorView extends FrameLayout {

  public TextView errorTextView;
  public EmptyErrorListener clickListener;

  public EmptyErrorView(@NonNull Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public EmptyErrorView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override public void onFinishInflate() {
    super.onFinishInflate();
    errorTextView = findViewById(R.id.IlIIlI1ll1l);
  }

  public final void notifyClick(View view) {
    if (clickListener != null) {
      clickListener.onRetryClick();
    }
  }

  /**
   * Takes one of the three STATE_ constants; any other value changes nothing.
   */
  public void setState(int state) {
    switch (state) {
      case STATE_LOADING:
        setVisibility(View.GONE);
        break;
      case STATE_EMPTY:
        setVisibility(View.VISIBLE);
        if (errorTextView != null) {
          errorTextView.setText(R.string.I1IIlI1l);
          // Clears the click listener so that one left over from the error state no longer
          // triggers a retry.
          errorTextView.setOnClickListener(null);
        }
        break;
      case STATE_ERROR:
        setVisibility(View.VISIBLE);
        if (errorTextView != null) {
          errorTextView.setText(R.string.l1I11I111III);
          // Taps go through notifyClick, which drops them while no listener is set.
          errorTextView.setOnClickListener(v -> notifyClick(v));
        }
        break;
    }
  }

  public static final int STATE_LOADING = 10002;
  public static final int STATE_EMPTY = 10003;
  public static final int STATE_ERROR = 10004;

  public interface EmptyErrorListener {
    void onRetryClick();
  }

  public void setOnEmptyErrorClickListener(EmptyErrorListener listener) {
    this.clickListener = listener;
  }
}
