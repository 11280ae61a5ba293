// Stand-in for Mars xlog's Xlog, written from its callers (Logger.initialize, and VarietyLogTree through
// Log): appenderOpen takes the XLogConfig, and each line at or above its level is appended as plain text
// to <logdir>/<nameprefix>_<yyyyMMdd>.xlog (no compression or encryption).
package com.tencent.mars.xlog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class Xlog implements Log.LogImp {
    public static class XLogConfig {
        public int level;
        public int mode;
        public String logdir;
        public String nameprefix;
        public String pubkey = "";
        public int compressmode;
        public int compresslevel;
        public String cachedir;
        public int cachedays;
    }

    private static XLogConfig config;

    public static synchronized void appenderOpen(XLogConfig logConfig) {
        config = logConfig;
        new File(logConfig.logdir).mkdirs();
    }

    @Override
    public void write(int level, String tag, String msg) {
        synchronized (Xlog.class) {
            if (config == null || level < config.level) {
                return;
            }
            Date now = new Date();
            File file = new File(config.logdir, config.nameprefix + "_"
                    + new SimpleDateFormat("yyyyMMdd", Locale.US).format(now) + ".xlog");
            try (Writer out = new OutputStreamWriter(new FileOutputStream(file, true), StandardCharsets.UTF_8)) {
                out.write("[" + "VDIWEF".charAt(level) + "][" + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US)
                        .format(now) + "][" + (tag == null ? "" : tag) + "] " + msg + "\n");
            } catch (IOException e) {
                // the line is lost, as when the real appender cannot write
            }
        }
    }
}
