/*
 * Abstract indexed, iterable container: subclasses implement get, set, size and iterator, and the
 * marker constructor simply delegates to the no-argument one.
 */
package unnamed;

import java.util.Iterator;

public abstract class BaseList<T> implements Iterable<T>, Marker {
    public BaseList(ConstructorMarker marker) {
        this();
    }

    public BaseList() {}

    public abstract T get(int index);


    public abstract void set(int index, T t);

    public abstract int size();

    @Override
    public abstract Iterator<T> iterator();

}
