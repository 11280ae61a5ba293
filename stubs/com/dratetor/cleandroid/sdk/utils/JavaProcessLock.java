// Stand-in for the clean SDK's com.dratetor.cleandroid.sdk.utils.JavaProcessLock, written from its
// caller NativeFuncsUtil: a lock between processes over a named file in the app's files folder,
// taken with a time limit, and the file-permission helper the SDK keeps beside it.
package com.dratetor.cleandroid.sdk.utils;

import android.content.Context;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;

public class JavaProcessLock {
    private final String name;
    private RandomAccessFile file;
    private FileLock lock;

    public JavaProcessLock(String name) {
        this.name = name;
    }

    /** Waits up to timeoutMillis for the lock (shared when shared is true); false if not taken. */
    public synchronized boolean timedLock(Context context, boolean shared, long timeoutMillis) {
        long deadline = System.currentTimeMillis() + timeoutMillis;
        try {
            if (file == null) {
                file = new RandomAccessFile(new File(context.getFilesDir(), name), "rw");
            }
            FileChannel channel = file.getChannel();
            while (true) {
                lock = channel.tryLock(0L, Long.MAX_VALUE, shared);
                if (lock != null) {
                    return true;
                }
                if (System.currentTimeMillis() >= deadline) {
                    return false;
                }
                Thread.sleep(50);
            }
        } catch (Exception e) {
            return false;
        }
    }

    public synchronized void unlock() {
        try {
            if (lock != null) {
                lock.release();
            }
            if (file != null) {
                file.close();
            }
        } catch (Exception ignored) {
        }
        lock = null;
        file = null;
    }

    /** Applies a unix mode's owner and others bits (uid and gid of -1 leave the owner as is). */
    public static boolean setPermissions(String path, int mode, int uid, int gid) {
        File f = new File(path);
        boolean ok = f.setReadable((mode & 0444) != 0, (mode & 0044) == 0);
        ok &= f.setWritable((mode & 0222) != 0, (mode & 0022) == 0);
        ok &= f.setExecutable((mode & 0111) != 0, (mode & 0011) == 0);
        return ok;
    }
}
