/*
 * Forwards java.util.logging levels to Android Log under the tag [LiveEventBus], with or without a
 * throwable.
 */
package unnamed;

import android.util.Log;

import java.util.logging.Level;

public class LiveEventLogger implements LogSink {
    @Override
    public void log(Level level, String msg, Throwable th) {
        // Levels are matched by identity: CONFIG goes to debug, OFF is dropped, and any other
        // level, such as FINE, FINEST or ALL, goes to verbose.
        if (level == Level.SEVERE) {
            Log.e("[LiveEventBus]", msg, th);
        } else if (level == Level.WARNING) {
            Log.w("[LiveEventBus]", msg, th);
        } else if (level == Level.INFO) {
            Log.i("[LiveEventBus]", msg, th);
        } else if (level == Level.CONFIG) {
            Log.d("[LiveEventBus]", msg, th);
        } else if (level != Level.OFF) {
            Log.v("[LiveEventBus]", msg, th);
        }
    }

    @Override
    public void log(Level level, String msg) {
        // Same mapping as the overload above, without a throwable.
        if (level == Level.SEVERE) {
            Log.e("[LiveEventBus]", msg);
        } else if (level == Level.WARNING) {
            Log.w("[LiveEventBus]", msg);
        } else if (level == Level.INFO) {
            Log.i("[LiveEventBus]", msg);
        } else if (level == Level.CONFIG) {
            Log.d("[LiveEventBus]", msg);
        } else if (level != Level.OFF) {
            Log.v("[LiveEventBus]", msg);
        }
    }
}
