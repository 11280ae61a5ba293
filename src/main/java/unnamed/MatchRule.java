package unnamed;

import android.app.ActivityManager;

/**
 * One rule of WhitelistManager2's chain: whether it matches a process, and the protection level
 * it then gives (see WhitelistManager2.evaluate).
 */
public abstract class MatchRule {
    public abstract int getResult();

    public abstract void reset();

    public abstract boolean matches(RuleChain chain, String processName, int occasion,
                                    ActivityManager.RunningAppProcessInfo processInfo);

    /** A value the rule found besides its level ("is_system"), null when none. */
    public String getExtra(String name) {
        return null;
    }
}
