/*
 * Keeps one application Context in a mutable static field that any code can read.
 */
package unnamed;

import android.content.Context;

public class AppContextHolder {

   public static Context appContext;

}
