/*
 * Abstract fragment base holding an insertion-ordered, duplicate-free set of result listeners;
 * addListener returns false for a listener already registered.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import java.util.LinkedHashSet;

public abstract class CallbackFragment<S> extends Fragment {

    public final LinkedHashSet<ResultCallback3<S>> listeners = new LinkedHashSet<>();

    public boolean addListener(ResultCallback3<S> listener) {
        return listeners.add(listener);
    }

    public void clearListeners() {
        listeners.clear();
    }
}
