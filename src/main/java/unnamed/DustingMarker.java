/*
 * Interface with no methods; implementers share only the type itself.
 */
package unnamed;

public interface DustingMarker {
}
