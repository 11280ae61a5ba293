package unnamed;

import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

/**
 * One key of the app's event bus ({@link LiveBusHolder}): a LiveData whose observers receive only
 * the values posted after they subscribed, while their owner is active.
 */
public final class LiveChannel<T> implements LiveValue<T> {

    private int version;

    private final MutableLiveData<T> data = new MutableLiveData<T>() {
        @Override
        public void setValue(T value) {
            version++;
            super.setValue(value);
        }
    };

    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<T> observer) {
        final int[] seen = {version};
        data.observe(owner, value -> {
            if (seen[0] != version) {
                seen[0] = version;
                observer.onChanged(value);
            }
        });
    }

    public void subscribe(@NonNull LifecycleOwner owner, @NonNull Observer<T> observer) {
        observe(owner, observer);
    }

    /** Sets the value on the main thread. */
    @Override
    public void setValue(T value) {
        data.setValue(value);
    }

    /** Hands the value to the main thread. */
    public void postValue(T value) {
        data.postValue(value);
    }

    /** Sends the value: at once on the main thread, else through it. */
    public void post(T value) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            data.setValue(value);
        } else {
            data.postValue(value);
        }
    }

    public void send(T value) {
        post(value);
    }

    @Nullable
    public T getValue() {
        return data.getValue();
    }
}
