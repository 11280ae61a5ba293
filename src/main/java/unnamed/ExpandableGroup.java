package unnamed;

import java.util.List;

/**
 * One group of an {@link ExpandableRecyclerAdapter}: its header data, its children and whether the
 * children are shown.
 */
public class ExpandableGroup<G, C> {
    public G group;
    public List<C> children;
    public boolean expanded;

    public ExpandableGroup(G group, List<C> children) {
        this.group = group;
        this.children = children;
    }

    public G getGroup() {
        return group;
    }

    public List<C> getChildren() {
        return children;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }
}
