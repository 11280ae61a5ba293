/*
 * Wraps a LogSink and forwards both log calls to it only while the public enabled flag is true;
 * calls made while disabled are dropped.
 */
package unnamed;

import java.util.logging.Level;

public class ToggleLogger implements LogSink {
    public LogSink delegate;
    /**
     * Starts true, so a new wrapper forwards until the flag is cleared.
     */
    public boolean enabled = true;

    public ToggleLogger(LogSink delegate) {
        this.delegate = delegate;
    }

    @Override
    public void log(Level level, String message) {
        if (enabled) {
            delegate.log(level, message);
        }
    }

    @Override
    public void log(Level level, String message, Throwable error) {
        if (enabled) {
            delegate.log(level, message, error);
        }
    }
}
