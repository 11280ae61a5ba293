package unnamed;

/**
 * The weather service's account ({@link WeatherAuthorizer}): its user name and signing key. The app
 * holds neither in its code and nothing sets them, so both stay empty and requests go out unsigned.
 */
public final class Credentials {
    private static String username = "";
    private static String key = "";

    private Credentials() {
    }

    public static String getUsername() {
        return username;
    }

    public static String getKey() {
        return key;
    }
}
