package unnamed;

/**
 * Looks up the app's resource ids by name (0 when there is no such resource).
 */
public class ResourceIds {
    public static int getDrawableId(String name) {
        try {
            return com.velvavio.server.ctsgora.R.drawable.class.getField(name).getInt(null);
        } catch (Exception e) {
            return 0;
        }
    }
}
