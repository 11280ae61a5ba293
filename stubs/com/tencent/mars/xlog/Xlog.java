// Stand-in for Mars xlog's Xlog, written from its one caller (Logger.initialize), which fills an
// XLogConfig and hands it nowhere: the config's fields are all this stand-in holds.
package com.tencent.mars.xlog;

public final class Xlog {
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

    private Xlog() {
    }
}
