package unnamed;

import android.os.Bundle;

/**
 * Receives the guide's events: 50 (screen on or off, "bScreenOn") and 80 (connectivity). When the
 * screen comes on, the codes whose status changed before are queried again, so a permission
 * changed in the settings meanwhile is seen.
 */
public class AuthCallback {
    public void dispatch(int what, Bundle extras) {
        Logger2.forTag(AppContext.logTag).d("dispatch " + what);
        if (what != 50 || extras == null || !extras.getBoolean("bScreenOn")) {
            return;
        }
        AuthGuideManager manager = AuthGuideManager.getInstance();
        if (manager == null) {
            return;
        }
        for (Integer authCode : AuthTimer.resetTimes.keySet()) {
            AuthGuidePrefs.setAuthStatus(authCode, manager.queryAuthStatusFast(authCode));
        }
    }
}
