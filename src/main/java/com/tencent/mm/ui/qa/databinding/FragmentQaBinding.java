package com.tencent.mm.ui.qa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.tencent.mm.ui.qa.R;

/**
 * Holds the views of fragment_qa.
 */
public final class FragmentQaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnAnswer0;

  @NonNull
  public final AppCompatButton btnAnswer1;

  @NonNull
  public final AppCompatTextView tvQaHint;

  @NonNull
  public final AppCompatTextView tvQuestion;

  private FragmentQaBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btnAnswer0, @NonNull AppCompatButton btnAnswer1, @NonNull AppCompatTextView tvQaHint, @NonNull AppCompatTextView tvQuestion) {
    this.rootView = rootView;
    this.btnAnswer0 = btnAnswer0;
    this.btnAnswer1 = btnAnswer1;
    this.tvQaHint = tvQaHint;
    this.tvQuestion = tvQuestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_qa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_answer_0;
      AppCompatButton btnAnswer0 = ViewBindings.findChildViewById(rootView, id);
      if (btnAnswer0 == null) {
        break missingId;
      }

      id = R.id.btn_answer_1;
      AppCompatButton btnAnswer1 = ViewBindings.findChildViewById(rootView, id);
      if (btnAnswer1 == null) {
        break missingId;
      }

      id = R.id.tv_qa_hint;
      AppCompatTextView tvQaHint = ViewBindings.findChildViewById(rootView, id);
      if (tvQaHint == null) {
        break missingId;
      }

      id = R.id.tv_question;
      AppCompatTextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      return new FragmentQaBinding((LinearLayout) rootView, btnAnswer0, btnAnswer1, tvQaHint, tvQuestion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
