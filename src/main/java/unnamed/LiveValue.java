/*
 * Observable value holder: observers are bound to a lifecycle owner, and setValue publishes
 * updates.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

public interface LiveValue<T> {
    void observe(@NonNull LifecycleOwner owner, @NonNull Observer<T> observer);

    void setValue(T value);
}
