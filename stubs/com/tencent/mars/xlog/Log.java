// Stand-in for Mars xlog's Log, written from its callers (Logger.initialize, VarietyLogTree.writeLog): each
// line goes to the implementation set with setLogImp (Xlog); with none set, nothing is written.
package com.tencent.mars.xlog;

public final class Log {
    /** Levels 0 (verbose) to 4 (error), as XLogConfig.level counts them. */
    public interface LogImp {
        void write(int level, String tag, String msg);
    }

    private static volatile LogImp imp;

    private Log() {
    }

    public static void setLogImp(LogImp logImp) {
        imp = logImp;
    }

    public static void v(String tag, String msg) {
        write(0, tag, msg);
    }

    public static void d(String tag, String msg) {
        write(1, tag, msg);
    }

    public static void i(String tag, String msg) {
        write(2, tag, msg);
    }

    public static void w(String tag, String msg) {
        write(3, tag, msg);
    }

    public static void e(String tag, String msg) {
        write(4, tag, msg);
    }

    private static void write(int level, String tag, String msg) {
        LogImp logImp = imp;
        if (logImp != null) {
            logImp.write(level, tag, msg);
        }
    }
}
