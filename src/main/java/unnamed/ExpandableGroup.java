package unnamed;

import java.util.List;

/**
 * One group of an expandable list: the group's own value and its children, shown while expanded.
 */
public class ExpandableGroup<G, C> {
    public G group;
    public List<C> items;
    public boolean expanded;

    public ExpandableGroup(G group, List<C> items, boolean expanded) {
        this.group = group;
        this.items = items;
        this.expanded = expanded;
    }

    public G getGroup() {
        return group;
    }

    public List<C> getItems() {
        return items;
    }

    public List<C> getChildren() {
        return items;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }
}
