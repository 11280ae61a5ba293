package unnamed

/**
 * The badge a main tab carries: none, "hot" or "new".
 */
enum class AdornType {
    NORMAL,
    HOT,
    NEW
}
