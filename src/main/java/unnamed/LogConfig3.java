package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;

import com.tencent.mm.ui.core.utils.ContextGetter;

/**
 * The toast helper AToastUtils sets up and shows through: each text passes {@link ToastUtils} (which
 * logs its caller in a debuggable build), then the handler shows it on the main thread at the set
 * position. With no handler set nothing shows.
 */
public final class LogConfig3 {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final Logger4 INTERCEPTOR = new ToastUtils();
    private static ToastHandler handler;
    private static int gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
    private static int xOffset;
    private static int yOffset;

    private LogConfig3() {
    }

    public static void setHandler(ToastHandler toastHandler) {
        handler = toastHandler;
    }

    public static void setPosition(int gravity, int xOffset, int yOffset) {
        LogConfig3.gravity = gravity;
        LogConfig3.xOffset = xOffset;
        LogConfig3.yOffset = yOffset;
    }

    public static void showText(CharSequence text) {
        if (text == null || handler == null || INTERCEPTOR.log(text)) {
            return;
        }
        ToastHandler target = handler;
        int g = gravity, x = xOffset, y = yOffset;
        MAIN.post(() -> target.show(ContextGetter.INSTANCE.get(), text, g, x, y));
    }

    public static void showResource(int id) {
        showText(ContextGetter.INSTANCE.get().getText(id));
    }

    public static boolean isEnabled() {
        Context context = ContextGetter.INSTANCE.get();
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
