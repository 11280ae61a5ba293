/*
 * A response type built from block items, three typed parts and an emptiness check.
 */
package unnamed;

import java.util.List;

public interface CompositeBlock extends ResponseType {
    PackageName getTertiary();

    SetSource getPrimary();

    boolean isEmpty();

    List<BlockItem> getItems();

    ModuleDescriptor getSecondary();
}
