package unnamed;

/**
 * The kinds of WeChat files the WeChat clean sorts (a CleanGroup's and a CleanFile's type), and the
 * age buckets of a CleanFile (its fileDateType; the detail tabs name them first, second, third).
 */
public class FileTypes {
    public static final String RUBBISH = "rubbish";
    public static final String FRIENDS = "friends";
    public static final String SMALL_PROS = "smallPros";
    public static final String CAMERA_IMAGE = "CameraImage";
    /** The "拍摄及保存" tab of the image detail page: the camera group's files. */
    public static final String SAVED = CAMERA_IMAGE;
    public static final String OTHER = "other";

    public static final String WITHIN_WEEK = "withinWeek";
    public static final String WITHIN_MONTH = "withinMonth";
    public static final String EARLIER = "earlier";
    public static final String FIRST = WITHIN_WEEK;
    public static final String SECOND = WITHIN_MONTH;
    public static final String THIRD = EARLIER;

    /** The age bucket of a file last changed at the given time. */
    public static String dateTypeOf(long lastModified) {
        long age = System.currentTimeMillis() - lastModified;
        long day = 24L * 60 * 60 * 1000;
        if (age <= 7 * day) {
            return WITHIN_WEEK;
        }
        return age <= 30 * day ? WITHIN_MONTH : EARLIER;
    }
}
