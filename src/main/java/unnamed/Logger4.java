package unnamed;

/**
 * Looks at each toast text before it shows ({@link ToastUtils} logs where it came from); true stops it.
 */
public interface Logger4 {
    boolean log(CharSequence obj);
}
