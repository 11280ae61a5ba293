/*
 * Declares an interface that extends KeyProvider with a getContent string accessor.
 */
package unnamed;

public interface KeyContentProvider extends KeyProvider {
    String getContent();
}
