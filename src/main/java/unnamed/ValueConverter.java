/*
 * Declares a single conversion from a resolved name to a class descriptor.
 */
package unnamed;

public interface ValueConverter {
    ClassDescriptor convert(ResolvedName name);
}
