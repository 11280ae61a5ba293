package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Keeps, per auth code, when its status last changed; its callback re-checks those codes when
 * the screen comes on.
 */
public class AuthTimer {
    static final Map<Integer, Long> resetTimes = new ConcurrentHashMap<>();

    private AuthCallback callback;

    public void setCallback(AuthCallback callback) {
        this.callback = callback;
    }

    public static void resetTimer(int authCode) {
        resetTimes.put(authCode, System.currentTimeMillis());
    }
}
