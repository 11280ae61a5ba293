package unnamed;

/** The common type of the clean pages' callbacks (DustingCallback). */
public interface BaseCallback {
}
