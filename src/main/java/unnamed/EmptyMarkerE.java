package unnamed;

/**
 * Marker class: no functionality.
 */
public final class EmptyMarkerE {
}
