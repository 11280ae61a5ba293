package unnamed;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

/**
 * Reads configuration properties from "config.ini".
 */
public class ConfigReader {

    /**
     * This stays empty if config.ini is missing or unreadable, so getProperty then returns the
     * caller's default.
     */
    public final PropertyStore properties;
    public final Context appContext;
    public String configPath = null;

    /**
     * Constructs a ConfigReader and loads properties from "config.ini".
     *
     * @param appContext The application context used to open the file.
     */
    public ConfigReader(Context appContext) {
        properties = new PropertyStore();
        this.appContext = appContext;

        InputStream inputStream = null;

        // Open and load failures are both swallowed, so construction never fails on I/O.
        try {
            inputStream = ServiceLocator.openAsset(appContext, "config.ini");
        } catch (Exception ignore) {
            // A missing config file leaves the properties empty.
        }

        if (inputStream != null) {
            try {
                properties.load(inputStream);
            } catch (IOException ignore) {
            } finally {
                // The stream is closed whether loading succeeds or throws.
                ServiceLocator.closeStream(inputStream);
            }
        }
    }

    /**
     * Retrieves a property value by key, with a default if the key does not exist.
     *
     * @param key          The property key to retrieve.
     * @param defaultValue The default value to return if the key is not found.
     * @return The property value, or the default value if the key does not exist.
     */
    public String getProperty(String key, String defaultValue) {
        return properties.getProperty(key, defaultValue);
    }
}
