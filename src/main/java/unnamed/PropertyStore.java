package unnamed;

import java.util.Properties;

/** Key=value settings read from a properties file (ConfigReader's config.ini). */
public class PropertyStore extends Properties {
}
