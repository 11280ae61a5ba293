package unnamed;

import android.content.Context;

import com.dratetor.cleandroid.sdk.utils.JavaProcessLock;

/** The clean SDK's lock between processes over a named file (JavaProcessLock), as its caches take it. */
public class FileLocker extends JavaProcessLock {
    public FileLocker(String name) {
        super(name);
    }

    /** Waits up to timeoutMillis for the lock; false when it was not taken. */
    public boolean lock(Context context, boolean shared, long timeoutMillis) {
        return timedLock(context, shared, timeoutMillis);
    }
}
