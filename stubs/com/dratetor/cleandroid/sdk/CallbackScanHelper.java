// Stand-in for the clean SDK's com.dratetor.cleandroid.sdk.CallbackScanHelper, written from its
// caller BaseClearHelper: hands each scan event to every registered callback, on that callback's
// handler (the caller's thread when it gave none).
package com.dratetor.cleandroid.sdk;

import android.os.Handler;
import android.os.Looper;

import com.dratetor.cleandroid.sdk.i.IClear;
import com.dratetor.cleandroid.sdk.i.trashclear.TrashInfo;

import java.util.ArrayList;
import java.util.List;

public class CallbackScanHelper implements IClear.ICallbackScan {
    private static final class Entry {
        final IClear.ICallbackScan callback;
        final Handler handler;

        Entry(IClear.ICallbackScan callback, Handler handler) {
            this.callback = callback;
            this.handler = handler;
        }
    }

    private final List<Entry> entries = new ArrayList<>(2);

    public synchronized void addCallback(IClear.ICallbackScan callback, Handler handler) {
        removeCallback(callback);
        Looper looper = handler != null ? handler.getLooper() : Looper.myLooper();
        entries.add(new Entry(callback, new Handler(looper != null ? looper : Looper.getMainLooper())));
    }

    public synchronized void removeCallback(IClear.ICallbackScan callback) {
        for (int i = 0; i < entries.size(); i++) {
            if (entries.get(i).callback == callback) {
                entries.remove(i);
                return;
            }
        }
    }

    private interface Event {
        void deliver(IClear.ICallbackScan callback);
    }

    private synchronized void post(Event event) {
        for (Entry e : entries) {
            e.handler.post(() -> event.deliver(e.callback));
        }
    }

    @Override
    public void onStart() {
        post(IClear.ICallbackScan::onStart);
    }

    @Override
    public void onProgressUpdate(int progress, int max, String scanPath) {
        post(c -> c.onProgressUpdate(progress, max, scanPath));
    }

    @Override
    public void onSingleTaskEnd(int type, long totalSize, long cleanableSize) {
        post(c -> c.onSingleTaskEnd(type, totalSize, cleanableSize));
    }

    @Override
    public void onFoundJunk(int type, long totalSize, long cleanableSize, TrashInfo trashInfo) {
        post(c -> c.onFoundJunk(type, totalSize, cleanableSize, trashInfo));
    }

    @Override
    public void onFoundJunk(long totalSize, long cleanableSize, TrashInfo trashInfo) {
        post(c -> c.onFoundJunk(totalSize, cleanableSize, trashInfo));
    }

    @Override
    public void onAllTaskEnd(boolean canceled) {
        post(c -> c.onAllTaskEnd(canceled));
    }
}
