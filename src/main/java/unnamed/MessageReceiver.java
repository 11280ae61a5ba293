package unnamed;

import android.os.Message;

/**
 * What a {@link WeakHandler} hands its messages to.
 */
public interface MessageReceiver {
    void onHandleMessage(Message msg);
}
