package unnamed;

import java.util.TimeZone;

/**
 * Local calendar days for the home guides' daily counters: a day is the number of whole days since
 * 1970-01-01 in the device's time zone (e.g. 19876 for 2024-06-02).
 */
public final class DayClock {
    private static final long DAY_MS = 24L * 60L * 60L * 1000L;

    private DayClock() {
    }

    public static long getToday() {
        return dayOf(System.currentTimeMillis());
    }

    public static long today() {
        return getToday();
    }

    /** Whether both times (ms) fall on the same local day. */
    public static boolean isSameDay(long first, long second) {
        return dayOf(first) == dayOf(second);
    }

    private static long dayOf(long time) {
        return Math.floorDiv(time + TimeZone.getDefault().getOffset(time), DAY_MS);
    }
}
