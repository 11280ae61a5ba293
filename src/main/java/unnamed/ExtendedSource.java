/*
 * Marker interface that adds nothing to BaseSource beyond a distinct type.
 */
package unnamed;

public interface ExtendedSource extends BaseSource {
}
