package unnamed;

import android.util.Log;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The app's Timber-like logger: lines go to the planted trees ({@link #root}{@code .plant}); with no
 * tree planted nothing is written. {@code com.tencent.mm.common.log.Logger.initialize} plants the
 * app's tree. The other logger names the code uses ({@link Logger}, {@link Logger2}, {@link LogUtil},
 * {@link LogUtils}) hand on to this one. Every call takes a message (any object; a Throwable is logged
 * with its stack) and optional further parts, which are appended.
 */
public final class Logger5 {

    private static final List<Tree> FOREST = new CopyOnWriteArrayList<>();

    /** Where lines go. The base tree writes them to android.util.Log. */
    public static class Tree {
        protected void log(int priority, String tag, String message, Throwable t) {
            Log.println(priority, tag == null ? "app" : tag,
                    t == null ? message : message + "\n" + Log.getStackTraceString(t));
        }
    }

    /** A logger with a tag (null for the root). */
    public static class Tagged {
        final String tag;

        Tagged(String tag) {
            this.tag = tag;
        }

        public void plant(Tree tree) {
            FOREST.add(tree);
        }

        public Tagged forTag(String tag) {
            return new Tagged(tag);
        }

        public void v(Object message, Object... more) {
            dispatch(2, tag, message, more);
        }
        public void d(Object message, Object... more) {
            dispatch(3, tag, message, more);
        }
        public void debug(Object message, Object... more) {
            dispatch(3, tag, message, more);
        }
        public void i(Object message, Object... more) {
            dispatch(4, tag, message, more);
        }
        public void w(Object message, Object... more) {
            dispatch(5, tag, message, more);
        }
        public void e(Object message, Object... more) {
            dispatch(6, tag, message, more);
        }
    }

    public static final Tagged root = new Tagged(null);

    private Logger5() {
    }

    static void dispatch(int priority, String tag, Object message, Object[] more) {
        if (FOREST.isEmpty()) {
            return;
        }
        Throwable t = null;
        StringBuilder text = new StringBuilder();
        Object[] parts = new Object[1 + (more == null ? 0 : more.length)];
        parts[0] = message;
        if (more != null) {
            System.arraycopy(more, 0, parts, 1, more.length);
        }
        for (Object part : parts) {
            if (part instanceof Tagged) {
                continue;
            }
            if (part instanceof Throwable && t == null) {
                t = (Throwable) part;
                part = t.toString();
            }
            if (text.length() > 0) {
                text.append(' ');
            }
            text.append(part);
        }
        for (Tree tree : FOREST) {
            tree.log(priority, tag, text.toString(), t);
        }
    }

    public static Tagged tag(String tag) {
        return new Tagged(tag);
    }
    public static Tagged forTag(String tag) {
        return new Tagged(tag);
    }
    public static Tagged withTag(String tag) {
        return new Tagged(tag);
    }
    public static Tagged getLogger(String tag) {
        return new Tagged(tag);
    }

    public static void verbose(Object message, Object... more) {
        dispatch(2, null, message, more);
    }
    public static void trace(Object message, Object... more) {
        dispatch(2, null, message, more);
    }
    public static void d(Object message, Object... more) {
        dispatch(3, null, message, more);
    }
    public static void debug(Object message, Object... more) {
        dispatch(3, null, message, more);
    }
    public static void log(Object message, Object... more) {
        dispatch(3, null, message, more);
    }
    public static void logDebug(Object message, Object... more) {
        dispatch(3, null, message, more);
    }
    public static void i(Object message, Object... more) {
        dispatch(4, null, message, more);
    }
    public static void info(Object message, Object... more) {
        dispatch(4, null, message, more);
    }
    public static void logInfo(Object message, Object... more) {
        dispatch(4, null, message, more);
    }
    public static void w(Object message, Object... more) {
        dispatch(5, null, message, more);
    }
    public static void warn(Object message, Object... more) {
        dispatch(5, null, message, more);
    }
    public static void logWarn(Object message, Object... more) {
        dispatch(5, null, message, more);
    }
    public static void e(Object message, Object... more) {
        dispatch(6, null, message, more);
    }
    public static void error(Object message, Object... more) {
        dispatch(6, null, message, more);
    }
    public static void exception(Object message, Object... more) {
        dispatch(6, null, message, more);
    }
    public static void printError(Object message, Object... more) {
        dispatch(6, null, message, more);
    }
    public static void logError(Object message, Object... more) {
        dispatch(6, null, message, more);
    }
    public static void logException(Object message, Object... more) {
        dispatch(6, null, message, more);
    }
}
