/*
 * Wraps a mutable list and forwards every operation to it. Inserts pass their index through
 * addIndex, while reads, removals and replacements pass theirs through getIndex before the
 * delegate is touched.
 */
package unnamed

public class DelegatingList<T>(private val delegate: MutableList<T>) :
    AbstractMutableList<T>() {
    /**
     * Size is read live from the delegate, so direct changes to it show here at once.
     */
    override val size: Int
        get() = delegate.size

    override fun add(index: Int, element: T) {
        delegate.add(addIndex(index), element)
    }

    override fun clear() {
        delegate.clear()
    }

    override fun get(index: Int): T {
        return delegate[getIndex(index)]
    }

    override fun removeAt(index: Int): T {
        return delegate.removeAt(getIndex(index))
    }

    override fun set(index: Int, element: T): T {
        return delegate.set(getIndex(index), element)
    }
}
