/*
 * Enum with two access levels, read-only and mutable, and no behavior.
 */
package unnamed;

public enum AccessMode {
    READ_ONLY,
    MUTABLE
}
