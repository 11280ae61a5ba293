/*
 * Shows toasts and, as a Logger4, logs each message tagged with the source position of the code
 * that logged it. log hands the text to logCaller, which returns at once unless LogConfig3 is
 * enabled. Otherwise it walks the current stack and prints the first frame that isExcludedClass
 * accepts.
 */
package unnamed;

import android.util.Log;

import com.tencent.mm.ui.core.utils.AToastUtils;

import java.lang.reflect.Modifier;

public class ToastUtils implements Logger4 {
    /** Shows msg as a toast (the photo page's messages). */
    public static void showToast(String msg) {
        AToastUtils.INSTANCE.show(msg);
    }

    /**
     * Frames from this class and from LogConfig3 are skipped so that the logged position is the
     * caller's and not the logger's own.
     */
    public boolean isExcludedClass(Class<?> cls) {
        if (ToastUtils.class.equals(cls)) return true;
        if (LogConfig3.class.equals(cls)) return true;
        if (cls.isInterface()) return true;
        if (Modifier.isAbstract(cls.getModifiers())) return true;
        return false;
    }

    public void logCaller(CharSequence obj) {
        if (!isDebugEnabled()) {
            return;
        }

        StackTraceElement[] stackTraceElements = new Throwable().getStackTrace();

        for (StackTraceElement element : stackTraceElements) {
            int lineNumber = element.getLineNumber();

            // Frames without a positive line number, such as native or unknown frames, are passed
            // over.
            if (lineNumber > 0) {
                String className = element.getClassName();
                try {
                    Class<?> cls = Class.forName(className);
                    if (!isExcludedClass(cls)) {
                        logInfo("(" + element.getFileName() + ":" + lineNumber + ") " + obj.toString());
                        break;
                    }
                } catch (ClassNotFoundException e) {
                    // A class that cannot be loaded is reported, and the scan moves on to the next
                    // frame.
                    e.printStackTrace();
                }

            }
        }
    }

    @Override
    public boolean log(CharSequence obj) {
        logCaller(obj);
        return false;
    }

    /**
     * 打印日志
     */
    public void logInfo(String msg) {
        Log.i("ToastUtils", msg);
    }

    public boolean isDebugEnabled() {
        return LogConfig3.isEnabled();
    }
}
