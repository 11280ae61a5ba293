package unnamed;

import android.util.Pair;

import java.util.List;

/**
 * The adapter of a ROM with no rule tables of its own: it supports the permissions that plain
 * Android has pages for (runtime permissions, battery optimisation 12, notification access 27,
 * overlay 66, write settings 71, usage access 79); the rest are not adapted (6).
 */
public class CommonRom extends RomPermissionChecker {

    @Override
    public boolean checkPermission(int ruleId) {
        return matchesCurrentRom() || RomAuthGuide.resolves(RomAuthGuide.commonIntent(ruleId));
    }

    @Override
    public int getStatusCode() {
        return 0;
    }

    @Override
    public boolean openSettings(int ruleId) {
        return true;
    }

    /**
     * Unsupported codes are stored as 6, unknown supported ones as 3.
     */
    @Override
    public void handleActions(List<ConfigItem> items) {
        for (int authCode = 1; authCode <= 83; authCode++) {
            if (!isSupported(authCode)) {
                AuthGuidePrefs.setAuthStatus(authCode, 6);
            } else if (AuthGuidePrefs.getAuthStatus(authCode) == 0) {
                AuthGuidePrefs.setAuthStatus(authCode, 3);
            }
        }
    }

    @Override
    public int queryStatus(int ruleId) {
        return isSupported(ruleId) ? 3 : 6;
    }

    @Override
    public boolean isSupported(int ruleId) {
        return ruleId == 12 || ruleId == 27 || ruleId == 66 || ruleId == 71 || ruleId == 79
                || permissionCodeToGroup.containsKey(ruleId);
    }

    @Override
    public String getManufacturer() {
        return filterValue;
    }

    @Override
    public String getBrand() {
        return romVersionSpec;
    }

    @Override
    public boolean isEnabled() {
        Pair<String, String> rom = RomUtils.getRomNameAndVersion();
        filterValue = rom.first;
        romVersionSpec = rom.second;
        return enabled;
    }

    /**
     * There is no root service to open pages through.
     */
    @Override
    public void requestSettingsPage() {
    }
}
