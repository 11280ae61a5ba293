package unnamed;

/** Which packages the clean SDK may act on: those the caller's filter passes. */
public final class PolicyRepository {
    private static final PolicyRepository INSTANCE = new PolicyRepository();

    public static PolicyRepository getInstance() {
        return INSTANCE;
    }

    public boolean isAllowed(String packageName, PackageFilter filter) {
        return packageName != null && (filter == null || filter.accept(packageName));
    }
}
