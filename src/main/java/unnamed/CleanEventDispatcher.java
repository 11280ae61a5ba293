/*
 * Moves scan, clear and completion events from whatever thread reports them onto the main thread,
 * then passes each one to every registered listener of the matching kind. The three forwarding
 * objects (scanListener, clearListener, completeListener) turn each callback into a Message. The
 * message's what field names the event and its arg1 field names the source (SCANNER, CLEARANCE or
 * LINK), with any arguments packed into the message Bundle. EventHandler, bound to the main
 * Looper, unpacks these messages and loops over scanListeners, clearListeners or
 * completeListeners. Registration also travels as a message, so the handler changes the lists on
 * the main thread, in queue order with the events.
 */
package unnamed;

import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * 分发清理相关事件，例如开始、进度、完成或数据更新
 */
@SuppressWarnings({"FieldCanBeLocal", "unused"})
public class CleanEventDispatcher {
    // Created with the dispatcher and tied to the main Looper, so every message sent below is
    // handled on the main thread, whichever thread sends it.
    public final Handler handler = new EventHandler(this);

    // ArrayList is not synchronized. addListeners posts each addition instead of touching these
    // lists directly, which keeps both iteration and mutation on the main thread.
    public final ArrayList<ScanListener> scanListeners = new ArrayList<>(2);
    public final ArrayList<ClearListener> clearListeners = new ArrayList<>(2);
    public final ArrayList<OnCompleteListener> completeListeners = new ArrayList<>(2);

    // Forwarder to hand to the scanner. Each callback only posts a message with arg1 SCANNER and
    // returns, so the reporting thread never runs listener code itself.
    public ScanListener scanListener = new ScanListener() {
        @Override
        public void onStart() {
            Logger.i("onStart scan");
            Message message = handler.obtainMessage(EventHandler.EVENT_START);
            message.arg1 = EventHandler.SCANNER;
            handler.sendMessage(message);
        }

        @Override
        public void onDataUpdate(int dataType, long maxSize, long sizeInBytes) {
            Logger.d("onDataUpdate scan checkedLength:" + sizeInBytes + " length:" + maxSize);
            // These Bundle keys must match the ones EventHandler reads. maxSize travels as
            // "length" and arrives as fullSize; sizeInBytes travels as "checkedLength" and arrives
            // as scannedSize.
            Message message = handler.obtainMessage(EventHandler.EVENT_DATA_UPDATE);
            final Bundle data = message.getData();
            data.putInt("trashType", dataType);
            data.putLong("length", maxSize);
            data.putLong("checkedLength", sizeInBytes);
            message.setData(data);
            message.arg1 = EventHandler.SCANNER;
            handler.sendMessage(message);

        }


        @Override
        public void onFinish(boolean isRemoved) {
            Logger.i("onFinish scan:" + isRemoved);
            Message message = handler.obtainMessage(EventHandler.EVENT_FINISH);
            final Bundle data = message.getData();
            // The flag is stored under "isCanceled" and delivered unchanged as the canceled
            // argument of each ScanListener.onFinish.
            data.putBoolean("isCanceled", isRemoved);
            message.setData(data);
            message.arg1 = EventHandler.SCANNER;
            handler.sendMessage(message);

        }

        @Override
        public void onProgressUpdate(int currentProgress, int fullProgress) {
            // Progress and maximum travel as ints. For example, current 30 and full 120 reach each
            // scan listener as onProgressUpdate(30, 120) on the main thread.
            Message message = handler.obtainMessage(EventHandler.EVENT_PROGRESS_UPDATE);
            final Bundle data = message.getData();
            data.putInt("progress", currentProgress);
            data.putInt("max", fullProgress);
            message.setData(data);
            message.arg1 = EventHandler.SCANNER;
            handler.sendMessage(message);

        }
    };

    // Forwarder for the cleaner, using the same scheme as scanListener but with arg1 CLEARANCE.
    // The handler sends EVENT_START and EVENT_FINISH to clearListeners whenever arg1 is anything
    // other than SCANNER.
    public ClearListener clearListener = new ClearListener() {
        @Override
        public void onStart() {
            Logger.i("onStart clear");
            Message message = handler.obtainMessage(EventHandler.EVENT_START);
            message.arg1 = EventHandler.CLEARANCE;
            handler.sendMessage(message);
        }

        @Override
        public void onFinish(boolean isRemoved) {
            Logger.i("onFinish clear:" + isRemoved);
            Message message = handler.obtainMessage(EventHandler.EVENT_FINISH);
            final Bundle data = message.getData();
            data.putBoolean("isCanceled", isRemoved);
            message.setData(data);
            message.arg1 = EventHandler.CLEARANCE;
            handler.sendMessage(message);
        }

    };
    public OnCompleteListener completeListener = new OnCompleteListener() {
        @Override
        public void onComplete() {
            // Carries no arg1 and no data; EVENT_COMPLETE goes to each entry in completeListeners.
            Message message = handler.obtainMessage(EventHandler.EVENT_COMPLETE);
            handler.sendMessage(message);
        }
    };

    // Registers each non-null listener asynchronously and skips null arguments. Each listener gets
    // its own message, with arg1 naming the target list and obj carrying the listener, and is
    // added only when the main thread processes that message. Events sent later from the same
    // thread queue behind it, so they already reach the new listener.
    public void addListeners(ScanListener scanListener, ClearListener clearListener, OnCompleteListener completeListener) {
        Message message = handler.obtainMessage(EventHandler.EVENT_ADD_LISTENER);
        if (null != scanListener) {
            message.arg1 = EventHandler.SCANNER;
            message.obj = scanListener;
            handler.sendMessage(message);
        }
        if (null != clearListener) {
            // A fresh message is obtained per listener, because a Message passed to sendMessage
            // belongs to the queue and cannot be sent again.
            message = handler.obtainMessage(EventHandler.EVENT_ADD_LISTENER);
            message.arg1 = EventHandler.CLEARANCE;
            message.obj = clearListener;
            handler.sendMessage(message);
        }
        if (null != completeListener) {
            message = handler.obtainMessage(EventHandler.EVENT_ADD_LISTENER);
            message.arg1 = EventHandler.LINK;
            message.obj = completeListener;
            handler.sendMessage(message);
        }
    }

    // Static, so it holds no strong reference to the dispatcher and reaches it only through
    // dispatcherRef. Queued messages therefore do not keep the dispatcher alive.
    public static class EventHandler extends Handler {
        /**
         * Values of msg.what. The second group (LINK, SCANNER, CLEARANCE) are values of msg.arg1
         * naming which listener list a message targets.
         */
        final static int EVENT_ADD_LISTENER = 1;
        final static int EVENT_REMOVE_LISTENER = 2;
        final static int EVENT_START = 3;
        final static int EVENT_DATA_UPDATE = 4;
        final static int EVENT_PROGRESS_UPDATE = 5;
        final static int EVENT_FINISH = 6;
        final static int EVENT_COMPLETE = 7;

        final static int LINK = 1;
        final static int SCANNER = 2;
        final static int CLEARANCE = 3;

        public final WeakReference<CleanEventDispatcher> dispatcherRef;

        public EventHandler(CleanEventDispatcher dispatcher) {
            // The main Looper is fixed here, so handleMessage and every listener callback run on
            // the main thread.
            super(Looper.getMainLooper());
            dispatcherRef = new WeakReference<>(dispatcher);
        }

        @Override
        public void handleMessage(Message msg) {
            // Once the dispatcher has been collected, every remaining message is dropped without
            // effect.
            CleanEventDispatcher dispatcher = dispatcherRef.get();
            if (dispatcher == null) {
                return;
            }
            switch (msg.what) {
                case EVENT_ADD_LISTENER:
                    // arg1 picks the list, and the type cast on obj must match it, as addListeners
                    // ensures. An unknown arg1 is ignored.
                    switch (msg.arg1) {
                        case LINK:
                            dispatcher.completeListeners.add((OnCompleteListener) msg.obj);
                            break;
                        case SCANNER:
                            dispatcher.scanListeners.add((ScanListener) msg.obj);
                            break;
                        case CLEARANCE:
                            dispatcher.clearListeners.add((ClearListener) msg.obj);
                            break;
                    }
                    break;
                case EVENT_REMOVE_LISTENER:
                    switch (msg.arg1) {
                        case LINK:
                            // Removal matches the object in obj by equals and does nothing if it
                            // is absent. For a listener added twice, only the first entry is
                            // removed.
                            dispatcher.completeListeners.remove(msg.obj);
                            break;
                        case SCANNER:
                            dispatcher.scanListeners.remove(msg.obj);
                            break;
                        case CLEARANCE:
                            dispatcher.clearListeners.remove(msg.obj);
                            break;
                    }
                    break;
                case EVENT_COMPLETE:
                    // Listeners are called in registration order, and a listener added twice is
                    // called twice.
                    for (OnCompleteListener l : dispatcher.completeListeners) {
                        l.onComplete();
                    }
                    break;
                case EVENT_START:
                    // Only SCANNER goes to scan listeners; every other arg1, including CLEARANCE,
                    // goes to clear listeners.
                    if (SCANNER == msg.arg1) {
                        for (ScanListener l : dispatcher.scanListeners) {
                            l.onStart();
                        }
                    } else {
                        for (ClearListener l : dispatcher.clearListeners) {
                            l.onStart();
                        }
                    }
                    break;
                case EVENT_DATA_UPDATE:
                    //  数据更新只分发给扫描监听器
                    final BaseBundle data = msg.getData();
                    // A missing key reads as 0, the Bundle default.
                    int trashType = data.getInt("trashType");
                    long length = data.getLong("length");
                    long checkedLength = data.getLong("checkedLength");

                    // Only SCANNER messages are delivered; a data update carrying any other arg1
                    // is read and then dropped.
                    if (SCANNER == msg.arg1) {
                        for (ScanListener l : dispatcher.scanListeners) {
                            l.onDataUpdate(trashType, length, checkedLength);
                        }
                    }
                    break;
                case EVENT_PROGRESS_UPDATE:
                    final BaseBundle data2 = msg.getData();
                    int progress = data2.getInt("progress");
                    int max = data2.getInt("max");
                    if (SCANNER == msg.arg1) {
                        for (ScanListener l : dispatcher.scanListeners) {
                            l.onProgressUpdate(progress, max);
                        }
                    }
                    break;
                case EVENT_FINISH:
                    final Bundle data3 = msg.getData();
                    // A missing key reads as false, which listeners see as not canceled.
                    boolean isCanceled = data3.getBoolean("isCanceled");
                    if (SCANNER == msg.arg1) {
                        for (ScanListener l : dispatcher.scanListeners) {
                            l.onFinish(isCanceled);
                        }
                    } else {
                        for (ClearListener l : dispatcher.clearListeners) {
                            l.onFinish(isCanceled);
                        }
                    }
                    break;
            }
        }
    }

    /**
     * Listen the events of the scanner
     */
    public interface ScanListener {
        /**
         * Called when scanning is started
         */
        void onStart();

        /**
         * Called when scanning data is updated
         *
         * @param type        the type code of the scanning data
         * @param fullSize    Full size
         * @param scannedSize Checked size
         */
        void onDataUpdate(int type, long fullSize, long scannedSize);

        /**
         * Called when scanning is finished
         *
         * @param canceled true if was canceled
         */
        void onFinish(boolean canceled);

        /**
         * Called when scanning progress is updated
         *
         * @param current Current progress
         * @param max     Full progress
         */
        void onProgressUpdate(int current, int max);
    }

    /**
     * Listen the events of the cleaner
     */
    public interface ClearListener {
        /**
         * Called when cleaning is started
         */
        void onStart();

        /**
         * Called when cleaning is finished
         *
         * @param canceled true if was canceled
         */
        void onFinish(boolean canceled);

    }

    /**
     * Listen for completion events
     */
    public interface OnCompleteListener {
        void onComplete();
    }
}
