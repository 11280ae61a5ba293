/*
 * Tree node that also reports whether it is checked, its name as a SetItem and its type as a
 * TypeAdapterSource.
 */
package unnamed;

public interface FileNode extends TreeNode {

    boolean isChecked();

    SetItem getName();

    TypeAdapterSource getType();

}
