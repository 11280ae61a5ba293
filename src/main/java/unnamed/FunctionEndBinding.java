package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding of function_end: the out-of-app page's result texts, its countdown close button and ad.
 */
public final class FunctionEndBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView resultText;

  @NonNull
  public final TextView chargeText;

  @NonNull
  public final TextView countdownButton;

  @NonNull
  public final FrameLayout adRoot;

  public FunctionEndBinding(@NonNull LinearLayout rootView, @NonNull TextView resultText, @NonNull TextView chargeText, @NonNull TextView countdownButton, @NonNull FrameLayout adRoot) {
    this.rootView = rootView;
    this.resultText = resultText;
    this.chargeText = chargeText;
    this.countdownButton = countdownButton;
    this.adRoot = adRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FunctionEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FunctionEndBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.function_end, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FunctionEndBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.resultText;
      TextView resultText = ViewBindings.findChildViewById(rootView, id);
      if (resultText == null) {
        break missingId;
      }
      id = R.id.chargeText;
      TextView chargeText = ViewBindings.findChildViewById(rootView, id);
      if (chargeText == null) {
        break missingId;
      }
      id = R.id.countdownButton;
      TextView countdownButton = ViewBindings.findChildViewById(rootView, id);
      if (countdownButton == null) {
        break missingId;
      }
      id = R.id.adRoot;
      FrameLayout adRoot = ViewBindings.findChildViewById(rootView, id);
      if (adRoot == null) {
        break missingId;
      }
      return new FunctionEndBinding((LinearLayout) rootView, resultText, chargeText, countdownButton, adRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
