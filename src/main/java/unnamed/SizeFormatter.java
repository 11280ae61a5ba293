package unnamed;

import java.text.NumberFormat;

/**
 * Size formatter.
 */
public class SizeFormatter {

    /**
     * Shared by all callers. NumberFormat is not synchronized, so formatting from several threads
     * at once needs outside locking.
     */
    public static NumberFormat mNumberFormat;

    static {
        mNumberFormat = NumberFormat.getInstance();
        // At most two decimals, so 1500 bytes is 1500 / 1024 = 1.4648..., shown as "1.46K".
        // Separators follow the default locale at class load.
        mNumberFormat.setMaximumFractionDigits(2);
    }

    /**
     * Formats sizes to a readable string.
     *
     * @param size  the size to be formatted
     * @return the formatted string
     */
    public static String formatSize(long size) {
        // Zero reads "0M", not "0B". Negative sizes fall into the byte branch.
        if (size == 0) {
            return "0M";
        } else if (size < 1024) {
            return size + "B";
        } else if (size < 1024 * 1024) {
            return mNumberFormat.format(size / 1024f) + "K";
        } else if (size < 1024 * 1024 * 1024) {
            return mNumberFormat.format(size / 1024f / 1024f) + "M";
        } else {
            return mNumberFormat.format(size / 1024f / 1024f / 1024f) + "G";
        }
    }

    /**
     * Formats sizes to a readable number and unit.
     *
     * @param size  the size to be formatted
     * @return the formatted number and its unit
     */
    public static String[] formatSizeParts(long size) {
        String[] parts = new String[2];
        if (size == 0) {
            parts[0] = "0";
            parts[1] = "M";
        } else if (size < 1024) {
            parts[0] = "" + size;
            parts[1] = "B";
        } else if (size < 1024 * 1024) {
            parts[0] = mNumberFormat.format(size / 1024f) + "";
            parts[1] = "K";
        } else if (size < 1024 * 1024 * 1024) {
            parts[0] = mNumberFormat.format(size / 1024f / 1024f) + "";
            parts[1] = "M";
        } else {
            parts[0] = mNumberFormat.format(size / 1024f / 1024f / 1024f) + "";
            parts[1] = "G";
        }
        return parts;
    }

}
