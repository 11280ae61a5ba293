package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding of funco: the frame the out-of-app page's fragments and ad go into.
 */
public final class FuncoBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout flFuncoRoot;

  public FuncoBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flFuncoRoot) {
    this.rootView = rootView;
    this.flFuncoRoot = flFuncoRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FuncoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FuncoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.funco, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FuncoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fl_funco_root;
      FrameLayout flFuncoRoot = ViewBindings.findChildViewById(rootView, id);
      if (flFuncoRoot == null) {
        break missingId;
      }
      return new FuncoBinding((FrameLayout) rootView, flFuncoRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
