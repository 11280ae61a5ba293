package unnamed;

import android.util.Log;

import java.util.HashSet;
import java.util.Set;

/** Logs to logcat: debug messages only when enabled, each warning message only once. */
public class LottieLogger implements Logger3 {
  /**
   * Static, so a message is warned once across all instances. Entries are never removed.
   */
  public static final Set<String> loggedMessages = new HashSet<>();

  @Override
  public void debug(String message) {
    logDebug(message, null);
  }

  @Override
  public void debug(String message, Throwable exception) {
    if (LogConfig2.enabled) {
      Log.d("LOTTIE", message, exception);
    }
  }

  public void logDebug(String message, Throwable exception) {
    if (LogConfig2.enabled) {
      Log.d("LOTTIE", message, exception);
    }
  }

  @Override
  public void warn(String message) {
    warnOnce(message, null);
  }

  @Override
  public void warnOnce(String message, Throwable exception) {
    // Only the message is the key, so a repeat with a different throwable is not logged.
    if (loggedMessages.contains(message)) {
      return;
    }
    Log.w("LOTTIE", message, exception);
    loggedMessages.add(message);
  }
}
