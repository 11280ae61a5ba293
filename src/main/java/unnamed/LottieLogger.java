/*
 * Sends Lottie's log calls to logcat under the tag LOTTIE. Both debug overloads and error end in
 * Log.d and print only while L.DBG is set, so errors are silent when it is off. Warnings always
 * print, but a static set of seen message strings lets each distinct text through once.
 */
package unnamed;

import android.util.Log;

import com.airbnb.lottie.L;

import java.util.HashSet;
import java.util.Set;

/** Logs to logcat: debug messages only when enabled, each warning message only once. */
public class LottieLogger implements com.airbnb.lottie.LottieLogger {
  /**
   * Static, so every logger instance shares it, and entries are never removed: once a text has
   * been warned, later warnings with the same text stay silent for the life of the process, even
   * if the throwable differs.
   */
  public static final Set<String> loggedMessages = new HashSet<>();

  @Override
  public void debug(String message) {
    // Routes through error with no throwable, so it prints only under L.DBG.
    error(message, null);
  }

  @Override
  public void debug(String message, Throwable exception) {
    if (L.DBG) {
      Log.d("LOTTIE", message, exception);
    }
  }

  @Override
  public void error(String message, Throwable exception) {
    if (L.DBG) {
      Log.d("LOTTIE", message, exception);
    }
  }

  @Override
  public void warning(String message) {
    warning(message, null);
  }

  @Override
  public void warning(String message, Throwable exception) {
    if (loggedMessages.contains(message)) {
      return;
    }
    Log.w("LOTTIE", message, exception);
    // The message is recorded after it is logged; the check above then suppresses any repeat.
    loggedMessages.add(message);
  }
}
