/*
 * Contract for nodes that expose a name and link children from given node lists.
 */
package unnamed;

import java.util.List;

public interface NamedNode {
    void linkChildren(List<NamedNode> allNodes, List<NamedNode> namedNodes);

    String getName();
}
