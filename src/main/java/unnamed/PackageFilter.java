package unnamed;

/** Decides whether a package passes (RootChecker.isPackageAllowed). */
public interface PackageFilter {
    boolean accept(String packageName);
}
