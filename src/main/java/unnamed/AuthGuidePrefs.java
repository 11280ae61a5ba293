/*
 * Persists permission-guide bookkeeping through SpUtils: per-type auth status, guide counts and
 * timestamps, global totals, a root-process flag, a stored version, ROM name and version, and
 * request counters. Per-type keys are built by formatting the integer type into a fixed template,
 * so type 3 reads and writes "key_auth_3_status"; a getter and setter that share a template must
 * keep the same format string. Every getter falls back to 0, 0L or false when nothing has been
 * stored, and the class keeps no state of its own.
 */
package unnamed;

public class AuthGuidePrefs {

    /**
     * Stores the current wall-clock time in milliseconds under the caller's raw key, unformatted;
     * getLongPref reads it back when given the same key.
     */
    public static void setTimeForKey(String key) {
        SpUtils.putLong(key, System.currentTimeMillis());
    }

    /**
     * Returns 0L for a key never written, so a missing value cannot be told apart from an
     * explicitly stored 0.
     */
    public static long getLongPref(String key) {
        return SpUtils.getLong(key, 0L);
    }

    /**
     * Reads the status written by setAuthStatus for the same type, since both build the key from
     * the same template.
     */
    public static int getAuthStatus(int entryType) {
        String key = String.format("key_auth_%d_status", entryType);
        return SpUtils.getInt(key, 0);
    }

    public static void setAuthStatus(int authType, int status) {
        String key = String.format("key_auth_%d_status", authType);
        SpUtils.putInt(key, status);
    }

    /**
     * 获取已引导次数
     */
    public static int getAuthGuideCount(int authType) {
        String key = String.format("key_auth_%d_guide_count", authType);
        return SpUtils.getInt(key, 0);
    }

    /**
     * 设置已引导次数
     */
    public static void setAuthGuideCount(int authType, int count) {
        String key = String.format("key_auth_%d_guide_count", authType);
        SpUtils.putInt(key, count);
    }

    /**
     * 获取历史引导总次数
     */
    public static int getAuthTotalGuideCount() {
        String key = "key_auth_total_guide_count";
        return SpUtils.getInt(key, 0);
    }

    /**
     * 设置历史引导总次数
     */
    public static void setAuthTotalGuideCount(int count) {
        String key = "key_auth_total_guide_count";
        SpUtils.putInt(key, count);
    }

    /**
     * 设置上次引导时间
     */
    public static void setAuthLastGuide(int authType, long time) {
        // Overwrites any previous value, and the caller supplies the time, unlike setTimeForKey,
        // which stamps the current clock.
        String key = String.format("key_auth_%d_last_guide", authType);
        SpUtils.putLong(key, time);
    }

    /**
     * 设置任意授权最近一次引导时间
     */
    public static void setAnyAuthLastGuide(long time) {
        String key = "key_any_auth_last_guide";
        SpUtils.putLong(key, time);
    }

    /**
     * 设置上次授权状态改变时间
     */
    public static void setAuthLastChange(int authType, long time) {
        String key = String.format("key_auth_%d_last_change", authType);
        SpUtils.putLong(key, time);
    }

    /**
     * 设置最近一次授权状态改变时间
     */
    public static void setAnyAuthLastChange(long time) {
        String key = "key_any_auth_last_change";
        SpUtils.putLong(key, time);

    }

    public static boolean isRootProcessStatus() {
        String key = "key_root_process_status";
        return SpUtils.getBoolean(key, false);
    }

    public static void setRootProcessStatus(boolean status) {
        String key = "key_root_process_status";
        SpUtils.putBoolean(key, status);
    }

    /**
     * 当前版本号
     */
    public static int getCurrentVersion() {
        String key = "key_current_version";
        return SpUtils.getInt(key, 0);
    }

    public static void setCurrentVersion(int version) {
        String key = "key_current_version";
        SpUtils.putInt(key, version);
    }

    public static void setAuthguideRomName(String name) {
        SpUtils.putString("key_authguide_rom_name", name);
    }
    public static void setAuthguideRomVersion(String version) {
        SpUtils.putString("key_authguide_rom_version", version);
    }

    /**
     * The auth code of the last permission request; 0 before any.
     */
    public static int getLastAuthCode() {
        return SpUtils.getInt("key_last_auth_code", 0);
    }

    public static void setLastAuthCode(int authCode) {
        SpUtils.putInt("key_last_auth_code", authCode);
    }

    /**
     * The time the permission request page was last launched.
     */
    public static void recordLaunch() {
        SpUtils.putLong("key_last_request_launch", System.currentTimeMillis());
    }

    /**
     * How many times a permission prompt was shown.
     */
    public static void recordPrompt() {
        // Reads the stored count, adds one and writes it back, so the first call on a fresh store
        // saves 1.
        SpUtils.putInt("key_request_prompt_count", SpUtils.getInt("key_request_prompt_count", 0) + 1);
    }
}
