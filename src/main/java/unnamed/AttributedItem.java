/*
 * A Typed item that exposes an Attribute and narrows getType to ClassifierType.
 */
package unnamed;

public interface AttributedItem extends Typed {

    Attribute getAttributes();

    @Override
    public ClassifierType getType();
}
