package unnamed;

/**
 * A marker interface that declares no methods or fields.
 */
public interface EmptyMarkerInterface {
}
