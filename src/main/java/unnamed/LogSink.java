package unnamed;

import java.util.logging.Level;

/** Where the event bus's log lines go ({@link LiveEventLogger}, {@link ToggleLogger}). */
public interface LogSink {
    void log(Level level, String msg);

    void log(Level level, String msg, Throwable th);
}
