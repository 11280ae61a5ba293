/*
 * Fans clear-operation events out to registered listeners, each on the looper it was registered
 * with. Registration wraps a listener in a CallbackHandler bound to a looper. onStart,
 * onProgressUpdate and onFinish walk that list under the dispatcher's lock and have each handler
 * post a message, so listeners run later on their own threads rather than on the caller's. Adding
 * and removing take the same lock, which keeps the list stable while it is iterated.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.dratetor.cleandroid.sdk.i.IClear;
import com.dratetor.cleandroid.sdk.i.trashclear.TrashInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Forwards clear callbacks to every registered listener on the looper of its handler.
 */
public class CallbackDispatcher implements IClear.ICallbackClear {
    /**
     * Holds the wrappers, not the listeners themselves; removal compares each wrapper's
     * clearCallback by reference.
     */
    public List<CallbackHandler> callbacks = new ArrayList<>(2);

    public CallbackDispatcher() {
    }

    public void addCallback(IClear.ICallbackClear callback, Handler handler) {
        synchronized (this) {
            if (callback != null && !this.callbacks.contains(callback)) {
                this.addCallbackInternal(callback, handler);
            }

        }
    }

    /**
     * Drops any earlier registration of the same listener first, so adding it again replaces its
     * looper instead of giving duplicate deliveries; callers hold the lock, as addCallback does.
     */
    public final void addCallbackInternal(IClear.ICallbackClear callback, Handler handler) {
        this.removeCallbackInternal(callback);
        // Without a handler, a new Handler binds to the calling thread's looper, so that thread
        // must have one prepared or the construction throws.
        if (handler == null) {
            handler = new Handler();
        }

        CallbackHandler callbackHandler = new CallbackHandler(((Handler)handler).getLooper(), callback);
        this.callbacks.add(callbackHandler);
    }

    public void removeCallback(IClear.ICallbackClear callback) {
        synchronized (this) {
            this.removeCallbackInternal(callback);
        }
    }

    /**
     * Null is rejected with IllegalArgumentException, and an unregistered listener is a no-op. The
     * loop stops at the first match, so it never keeps indexing after shrinking the list.
     */
    public final void removeCallbackInternal(IClear.ICallbackClear callback) {
        if (callback == null) {
            throw new IllegalArgumentException("Callback cannot be null");
        } else {
            int size = this.callbacks.size();

            for(int i = 0; i < size; ++i) {
                if (CallbackHandler.getCallback(this.callbacks.get(i)) == callback) {
                    this.callbacks.remove(i);
                    break;
                }
            }

        }
    }

    @Override
    public void onFinish(boolean failed) {
        synchronized (this) {
            Iterator iterator = this.callbacks.iterator();

            while(iterator.hasNext()) {
                CallbackHandler handler = (CallbackHandler)iterator.next();
                handler.notifyFinish(failed);
            }

        }
    }

    @Override
    public void onStart() {
        synchronized (this) {
            Iterator iterator = this.callbacks.iterator();

            while(iterator.hasNext()) {
                CallbackHandler handler = (CallbackHandler)iterator.next();
                handler.notifyStart();
            }

        }
    }

    @Override
    public void onProgressUpdate(int total, int progress, TrashInfo path) {
        synchronized (this) {
            Iterator iterator = this.callbacks.iterator();

            while(iterator.hasNext()) {
                CallbackHandler handler = (CallbackHandler)iterator.next();
                handler.notifyProgress(total, progress, path);
            }

        }
    }


    public static class CallbackHandler extends Handler {
        public IClear.ICallbackClear clearCallback;

        public CallbackHandler(Looper looper, IClear.ICallbackClear clearCallback) {
            super(looper);
            this.clearCallback = clearCallback;
        }

        public static IClear.ICallbackClear getCallback(CallbackHandler handler) {
            return handler.clearCallback;
        }

        public void notifyStart() {
            this.obtainMessage(1).sendToTarget();
        }

        /**
         * total travels in the progress field and progress in max; handleCallbackMessage reads
         * them back in the same positions, so a call with (10, 3) reaches the listener as (10, 3).
         */
        public void notifyProgress(int total, int progress, TrashInfo path) {
            ProgressMessage progressMessage = new ProgressMessage();
            progressMessage.progress = total;
            progressMessage.max = progress;
            progressMessage.trashInfo = path;
            this.obtainMessage(2, progressMessage).sendToTarget();
        }

        /**
         * The flag is packed into arg1 as 1 or 0 and decoded as arg1 == 1 on the receiving side.
         */
        public void notifyFinish(boolean failed) {
            this.obtainMessage(4, failed ? 1 : 0, 0).sendToTarget();
        }

        @Override
        public void handleMessage(Message msg) {
            this.handleCallbackMessage(msg);
        }

        /**
         * Runs on this handler's looper. Codes 1, 2 and 4 map to start, progress and finish; 3 and
         * unknown codes return false. A null listener swallows every message and reports it
         * handled.
         */
        public boolean handleCallbackMessage(Message msg) {
            if (this.clearCallback == null) {
                return true;
            } else {
                switch (msg.what) {
                    case 1:
                        this.clearCallback.onStart();
                        break;
                    case 2:
                        ProgressMessage progressMessage = (ProgressMessage)msg.obj;
                        this.clearCallback.onProgressUpdate(progressMessage.progress, progressMessage.max, progressMessage.trashInfo);
                        break;
                    case 3:
                    default:
                        return false;
                    case 4:
                        this.clearCallback.onFinish(msg.arg1 == 1);
                }

                return true;
            }
        }

        public static class ProgressMessage {
            public int progress;
            public int max;
            public TrashInfo trashInfo;

            public ProgressMessage() {
            }
        }
    }
}
