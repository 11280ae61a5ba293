/*
 * Holds process-wide static state: the application context, its base context and class loader,
 * captured once by init, plus the permission guide's settings and callbacks. Until init has run,
 * getContext and getBaseContext2 return null and getResources fails.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;

public class AppContext {
    public static Context context;
    public static Context baseContext;
    public static ClassLoader classLoader;
    // The permission guide's settings, set by AuthGuideManager.initialize.
    public static final String logTag = "AuthGuide";
    public static boolean debugEnabled;
    public static String packageName;
    public static String appLabel;
    public static boolean hasPackageName;
    public static boolean isNewSdkVersion;
    public static boolean useSystemActions;
    public static AuthGuideManager.AuthListener authListener;
    public static AuthGuideManager.BroadcastSender broadcastSender;
    public static AuthGuideManager.UiJumpListener uiJumpListener;
    public static AuthGuideManager.DataCallback dataCallback;

    /**
     * The argument must be a ContextWrapper, such as an Application, or the cast fails. The three
     * fields are set under the class lock, but nothing else here reads them under that lock.
     */
    public static void init(Context appContext) {
        synchronized (AppContext.class) {
            context = appContext;
            baseContext = ((ContextWrapper) appContext).getBaseContext();
            classLoader = baseContext.getClassLoader();
        }
    }
    public static Context getBaseContext2() {
        return baseContext;
    }

    public static Context getContext() {
        return context;
    }

    public static Resources getResources() {
        return getContext().getResources();
    }
}
