package unnamed

/**
 * Has no members; implementers are recognized only by type.
 */
interface Marker
