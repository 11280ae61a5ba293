/*
 * Holds one property name and its type, and reports them as a single-entry list of pairs from
 * getKeyframes.
 */
package unnamed;

import java.util.List;

public final class UnderlyingValueProperty<Type extends ClassifierType2> extends BaseProperty<Type> {
    public final SetItem propertyName;
    public final Type type;

    @Override
    public List<Pair3<SetItem, Type>> getKeyframes() {
        Pair3<SetItem, Type> pair = TuplesKt.to(this.propertyName, this.type);
        return CollectionViews.singletonList(pair);
    }

    public final Type getType() {
        return this.type;
    }

    public final SetItem getPropertyName() {
        return this.propertyName;
    }

    public UnderlyingValueProperty(SetItem underlyingPropertyName, Type underlyingType) {
        // The base class is given null; this class's own state is only the name and type set
        // below.
        super(null);

        this.propertyName = underlyingPropertyName;
        this.type = underlyingType;
    }
}
