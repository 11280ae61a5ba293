package unnamed;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * A Handler that holds a weak reference to a MessageReceiver.
 * 
 * @param <T> The type of the MessageReceiver.
 */
public class WeakHandler<T extends MessageReceiver> extends Handler {
    
    /**
     * The receiver is held weakly so it can be collected while messages are still queued. This
     * stays null if the handler was built with a null receiver.
     */
    public WeakReference<T> ref;
    
    /**
     * Constructs a WeakHandler with a weak reference to the given MessageReceiver.
     * 
     * @param receiver The MessageReceiver to be held as a weak reference.
     */
    public WeakHandler(T receiver) {
        if (receiver != null) {
            ref = new WeakReference<>(receiver);
        }
    }
    
    /**
     * Handles messages sent to this Handler.
     * 
     * <p>If the referenced MessageReceiver is still available, it will be notified of the message.
     * Otherwise this method does nothing.</p>
     * 
     * @param msg The message to be handled.
     */
    @Override
    public void handleMessage(Message msg) {
        // If the receiver was collected or never set, the message is silently dropped.
        T receiver = ref != null ? ref.get() : null;
        if (receiver != null) {
            receiver.onHandleMessage(msg);
        }
    }
}
