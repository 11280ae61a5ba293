package unnamed;

/**
 * A home feature view bound to one {@link CleanItemInfo}: the guide cards (ShakeHintView) and the
 * feature rows (CleanItemView) GuideManager builds. Each kind answers the calls it has; the rest do
 * nothing. BackClickListener asks it whether the back of a feature page brought the user here.
 */
public interface BackAwareView {

    CleanItemInfo getMainInfo();

    void setMainInfo(CleanItemInfo mainInfo);

    /** Card: show the guide look (active icon, hint). */
    default void show() {
    }

    /** Card: back to the plain look. */
    default void hide() {
    }

    /** Card: back to the plain look after a moment. */
    default void onReset() {
    }

    default boolean isVisible() {
        return false;
    }

    default boolean canShow() {
        return false;
    }

    /** Row: show the loading (problem found) look. */
    default void onStartLoading() {
    }

    /** Row: the feature ran; back to the idle look. */
    default void onComplete() {
    }

    default void startClean() {
    }

    default boolean isLoading() {
        return false;
    }

    default boolean isSupported() {
        return false;
    }

    default boolean isBackPressed() {
        return false;
    }

    default boolean isBackEnabled() {
        return false;
    }

    default void performBack() {
    }
}
