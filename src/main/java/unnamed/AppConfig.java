package unnamed;

/** The media pages' configuration: the status source, none unless the app sets one. */
public final class AppConfig {
    public static StatusSource statusSource;

    private AppConfig() {
    }
}
