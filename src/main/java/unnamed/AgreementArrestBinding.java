package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.velvavio.server.ctsgora.R;

/** View binding for agreement_arrest: the retention dialog shown when the agreement is refused. */
public final class AgreementArrestBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final Button agreeButton;
    @NonNull
    public final TextView disagreeButton;

    public AgreementArrestBinding(@NonNull LinearLayout rootView, @NonNull Button agreeButton, @NonNull TextView disagreeButton) {
        this.rootView = rootView;
        this.agreeButton = agreeButton;
        this.disagreeButton = disagreeButton;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AgreementArrestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.agreement_arrest, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new AgreementArrestBinding((LinearLayout) root, root.findViewById(R.id.agree_button), root.findViewById(R.id.disagree_button));
    }
}
