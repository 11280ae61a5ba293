package unnamed;

/**
 * Static entry points that delegate to PolicyRepository and SettingsStore.
 */
public class RootChecker {

    /**
     * Checks the specified package against the provided filter.
     *
     * @param packageName the package name to evaluate
     * @param filter the filter strategy to apply
     * @return the result reported by the PolicyRepository
     */
    public static boolean isPackageAllowed(String packageName, PackageFilter filter) {
        // The answer comes entirely from the shared PolicyRepository instance; this method adds no
        // checks of its own.
        return PolicyRepository.getInstance().isAllowed(packageName, filter);
    }
    
    /**
     * @return the enabled state reported by the SettingsStore
     */
    public static boolean isCacheEnabled() {
        // Reads the flag from the shared SettingsStore on every call; nothing is cached here.
        return SettingsStore.getInstance().isEnabled();
    }
}
