package unnamed;

public class ApiConstants {
    /**
     * This is public and non-final, so any code may reassign this base address at runtime.
     */
    public static  String BASE_URL = "https://api.qweather.net/v7/sdk/";
}
