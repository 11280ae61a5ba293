package unnamed;

import android.app.Activity;

/**
 * Page-resume hook of the permission screens: logs which page came to the front.
 */
public final class ResumeHelper {
    private ResumeHelper() {
    }

    public static void onResume(Activity activity) {
        Logger2.forTag("ResumeHelper").d("resume " + activity.getClass().getSimpleName());
    }
}
