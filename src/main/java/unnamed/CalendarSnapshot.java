/*
 * Holds an optional instant in milliseconds and an optional time zone, and builds a fresh Calendar
 * from them on each call. A missing zone falls back to the device default, and a missing instant
 * leaves the calendar at the current time.
 */
package unnamed;

import androidx.annotation.Nullable;

import java.util.Calendar;
import java.util.TimeZone;

public class CalendarSnapshot {
    /**
     * Both parts are null, so getCalendar() on this instance gives the current time in the default
     * zone.
     */
    public static final CalendarSnapshot EMPTY = new CalendarSnapshot(null, null);
    @Nullable
    public final Long timeMillis;
    @Nullable
    public final TimeZone timeZone;

    public CalendarSnapshot(@Nullable Long l, @Nullable TimeZone timeZone) {
        this.timeMillis = l;
        this.timeZone = timeZone;
    }

    public static CalendarSnapshot getEmpty() {
        return EMPTY;
    }

    public Calendar getCalendar(@Nullable TimeZone timeZone) {
        Calendar calendar;
        if (timeZone == null) {
            calendar = Calendar.getInstance();
        } else {
            calendar = Calendar.getInstance(timeZone);
        }
        Long l = this.timeMillis;
        if (l != null) {
            calendar.setTimeInMillis(l.longValue());
        }
        return calendar;
    }

    public Calendar getCalendar() {
        return getCalendar(this.timeZone);
    }
}
