/*
 * An item argument that also exposes its child item arguments as a list.
 */
package unnamed;

import java.util.List;

public interface ChildrenNode extends ItemArgument {

    List<ItemArgument> getChildren();
}
