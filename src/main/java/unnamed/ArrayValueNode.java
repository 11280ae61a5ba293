/*
 * Wraps an object array as a value node whose children are built on demand, one per element, by
 * the default value-node factory with a null second argument.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ArrayValueNode extends ValueNode implements ChildrenNode {
    public final Object[] values;

    public ArrayValueNode(SetItem property, Object[] values) {
        super(property, null);
        ll1IIIl111l1.I1llIll11l1I1(values, "values");
        this.values = values;
    }

    @Override
    public List<ValueNode> getChildren() {
        Object[] values = this.values;
        // Each call builds a fresh list sized to the array, so editing it leaves the array alone.
        ArrayList<ValueNode> children = new ArrayList<>(values.length);
        for (Object item : values) {
            ValueNode.Factory factory = ValueNode.DEFAULT_FACTORY;
            ll1IIIl111l1.l1II1lIIIIIl1(item);
            children.add(factory.create(item, null));
        }
        return children;
    }
}
