package unnamed;

import java.util.ListIterator;

/**
 * Callback invoked with a list iterator.
 */
public interface FileIteratorVisitor {

    /**
     * Perform an operation from within a ListIterator
     *
     * @param iterator the iterator currently iterating
     */
    void visit(ListIterator<NamedNode> iterator);
}
