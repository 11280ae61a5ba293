package unnamed;

import android.app.Activity;
import android.view.View;

/**
 * The loading dialog the tab screens (APK, video, app manager) share with their list fragments:
 * shown while a list loads, dismissed when it is ready.
 */
public class AppListPresenter extends ProgressDialog {
    public final Activity activity;

    public AppListPresenter(Activity activity) {
        super(activity, 0, 0);
        this.activity = activity;
    }

    /** Shows the spinner; the dialog only closes when the list is loaded. */
    public void init() {
        getProgressView().setVisibility(View.VISIBLE);
        setCanceledOnTouchOutside(false);
    }

    @Override
    public void show() {
        if (!activity.isFinishing() && !isShowing()) {
            super.show();
        }
    }

    @Override
    public void dismiss() {
        if (isShowing()) {
            super.dismiss();
        }
    }
}
