/*
 * Provides two static menu callbacks that take a provider and a menu and do nothing with either.
 */
package unnamed;

import android.view.Menu;

import androidx.annotation.NonNull;
import androidx.core.view.MenuProvider;

public final class MenuProviderHelper {

  public static void onCreateMenu(MenuProvider menuProvider, @NonNull Menu menu) {
  }

  public static void onPrepareMenu(MenuProvider menuProvider, @NonNull Menu menu) {
  }


}
