package unnamed

public enum class LazyMode {
    SYNCHRONIZED,
    PUBLICATION,
    NONE
}
