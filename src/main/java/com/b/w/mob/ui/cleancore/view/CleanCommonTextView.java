/*
 * A text view that always uses the sans-serif typeface; the two-argument constructor delegates
 * with a defStyleAttr of 0.
 */
package com.b.w.mob.ui.cleancore.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

public class CleanCommonTextView extends AppCompatTextView {
  public CleanCommonTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public CleanCommonTextView(@NonNull Context context, @Nullable AttributeSet attrs,
      int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    // Set after super, so it replaces any typeface that super applied from the XML attributes.
    setTypeface(Typeface.SANS_SERIF);

  }
}
