/*
 * Stores each element in a node holding the element, the rest of the list and its element count,
 * so size is constant time while indexed access walks nodes. prepend adds one node in front;
 * removeAt and removeElement copy only the nodes before the removed one and share the rest.
 * Iteration starts at nodeAt and follows tails until it reaches a node whose count is 0.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Objects;

/**
 * PersistentList is an immutable singly-linked list.
 * Every operation returns a new list that shares its tail with the old one.
 */
public final class PersistentList<E> implements Iterable<E> {
    public final E head;
    public final PersistentList<E> tail;
    /**
     * 0 marks the empty terminator; every other node has tail.count + 1.
     */
    public final int count;

    // Shared empty instance
    public static final PersistentList<Object> EMPTY = new PersistentList<>();

    public PersistentList() {
        count = 0;
        head = null;
        tail = null;
    }

    @SuppressWarnings("unchecked")
    public static <E> PersistentList<E> empty() {
        // The unchecked cast lets one element-free instance serve as the empty list for every
        // element type.
        return (PersistentList<E>) EMPTY;
    }

    public PersistentList<E> prepend(E element) {
        return new PersistentList<>(element, this);
    }

    public E get(int index) {
        if (index < 0 || index >= count) {
            throw new IndexOutOfBoundsException();
        }
        try {
            // Walks to the node at index and returns its head; the range check above already
            // rejects index == count.
            return iteratorFrom(index).next();
        } catch (NoSuchElementException e) {
            throw new IndexOutOfBoundsException("Index: " + index);
        }
    }

    public PersistentList<E> removeAt(int index) {
        if (index < 0 || index >= count) {
            throw new IndexOutOfBoundsException("Index: " + index);
        }
        if (index == 0) {
            // Example: removing index 1 from [a, b, c] builds a new node for a over [c], reusing
            // c's node unchanged.
            return tail;
        }
        return new PersistentList<>(head, tail.removeAt(index - 1));
    }

    @Override
    public Iterator<E> iterator() {
        return iteratorFrom(0);
    }

    public static int sizeOf(PersistentList list) {
        return list.count;
    }

    public PersistentList(E head, PersistentList<E> tail) {
        this.head = head;
        this.tail = tail;
        this.count = tail.count + 1;
    }

    public final PersistentList<E> removeElement(Object element) {
        if (count == 0) {
            return this;
        }
        // Only the first match is removed, compared with Objects.equals so a null element can
        // match.
        if (Objects.equals(head, element)) {
            return tail;
        }
        PersistentList<E> newTail = tail.removeElement(element);
        // An identical tail means nothing was removed below, so this node is returned instead of a
        // copy.
        if (newTail == tail) {
            return this;
        }
        return new PersistentList<>(head, newTail);
    }

    public final Iterator<E> iteratorFrom(int index) {
        return new PersistentListIterator<>(nodeAt(index));
    }

    public final PersistentList<E> nodeAt(int index) {
        // index == count is allowed and yields the empty terminator, giving an iterator that is
        // already exhausted.
        if (index < 0 || index > count) {
            throw new IndexOutOfBoundsException();
        }
        if (index == 0) {
            return this;
        }
        return tail.nodeAt(index - 1);
    }

    public int size() {
        return count;
    }

    public static class PersistentListIterator<E> implements Iterator<E> {
        public PersistentList<E> node;

        public PersistentListIterator(PersistentList<E> start) {
            node = start;
        }

        @Override
        public boolean hasNext() {
            // A node with count 0 is the terminator.
            return sizeOf(node) > 0;
        }

        @Override
        public E next() {
            if (!hasNext()) {
                throw new NoSuchElementException();
            }
            E ret = node.head;
            node = node.tail;
            return ret;
        }

        @Override
        public void remove() {
            throw new UnsupportedOperationException();
        }
    }
}
