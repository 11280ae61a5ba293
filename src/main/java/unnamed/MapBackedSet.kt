package unnamed

import java.io.Serializable

/** Mutable set whose elements are stored as the keys of a [BackingMap]. */
class MapBackedSet<E>(val backing: BackingMap<E,*>):BaseMutableSet<E>(), Serializable {
  constructor():this(BackingMap<E, Nothing>())

  override val size: Int get() = backing.size

  /**
   * A non-negative result from putKey means the element was added, so a duplicate returns false.
   */
  override fun add(element: E) = backing.putKey(element) >= 0

  override fun addAll(elements: Collection<E>): Boolean {
    // This is checked first so that a frozen set fails even when elements is empty and super adds
    // nothing.
    backing.checkIsMutable()
    return super.addAll(elements)
  }
  override fun clear() {
    backing.clear()
  }

  override operator fun contains(element: E) = backing.containsKey(element)
  override fun isEmpty() = backing.isEmpty()
  override operator fun iterator(): MutableIterator<E> = backing.keysIterator()

  /** Freezes the backing map and returns this set, which is read-only from then on. */
  fun freeze(): Set<E> {
    backing.freeze()
    return this
  }

  override fun remove(element: E) = backing.removeKey(element) >= 0

  override fun removeAll(elements: Collection<E>): Boolean {
    backing.checkIsMutable()
    return super.removeAll(elements)
  }

  override fun retainAll(elements: Collection<E>): Boolean {
    backing.checkIsMutable()
    return super.retainAll(elements)
  }
}
