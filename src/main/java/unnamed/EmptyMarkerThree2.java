package unnamed;

/** Marker class. No functionality. */
public final class EmptyMarkerThree2 {
}
