package unnamed;

import java.net.URLDecoder;

/** Titles that video apps store URL-encoded in their cache config files. */
public class TitleDecoder {
    public static String decodeTitle(String encoded) {
        try {
            return URLDecoder.decode(encoded, "UTF-8");
        } catch (Exception e) {
            return encoded;
        }
    }
}
