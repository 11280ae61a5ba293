package unnamed;

/** Marker class. No functionality. */
public final class EmptyMarkerFour2 {
}
