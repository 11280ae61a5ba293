package unnamed;

public class ApiConstants {
    /**
     * The weather service's base address: the setting "weather.base", else this machine. This is
     * public and non-final, so any code may reassign this base address at runtime.
     */
    public static  String BASE_URL = System.getProperty("weather.base", "http://127.0.0.1:8080/v7/");
}
