/*
 * Returns TrashClearHelper.getInstance for a context and string; the int argument is unused.
 */
package unnamed;

import android.content.Context;

public class CacheTaskFactory extends TrashClearHelper {
   public static TrashClearHelper create(Context context, int i, String str) {
      return TrashClearHelper.getInstance(context, str);
   }

   protected CacheTaskFactory() {
      super(null, null);
   }
}
