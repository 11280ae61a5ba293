package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * One row of a grouped clean list: its data, its row type, whether it is checked and expanded, and
 * its child rows (each child knows its parent).
 */
public class CleanItem<T> {
    private T data;
    private int itemType;
    private boolean checked;
    private boolean expanded;
    private CleanItem<T> parent;
    private List<CleanItem<T>> children = new ArrayList<>();

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public CleanItem<T> getParent() {
        return parent;
    }

    public List<CleanItem<T>> getChildren() {
        return children;
    }

    public void setChildren(List<CleanItem<T>> children) {
        this.children = children != null ? children : new ArrayList<>();
        for (CleanItem<T> child : this.children) {
            child.parent = this;
        }
    }
}
