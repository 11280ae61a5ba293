package unnamed;

/** Whether the clean SDK may keep its caches: while the app runs as root or a system app. */
public final class SettingsStore {
    private static final SettingsStore INSTANCE = new SettingsStore();

    public static SettingsStore getInstance() {
        return INSTANCE;
    }

    public boolean isEnabled() {
        return BuildFlags.isSystemApp || new CleanSupport().isSupported();
    }
}
