/*
 * Two values that tell a source archive apart from a binary archive.
 */
package unnamed;

public enum ArchiveKind {
    SOURCE,
    BINARY;
}
