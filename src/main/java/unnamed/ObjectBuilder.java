/*
 * Builder step whose withValue rejects a null argument and returns the same builder for chaining.
 */
package unnamed;

import androidx.core.util.Preconditions;

public class ObjectBuilder extends BaseBuilder<Builder, ObjectBuilder> {

    public ObjectBuilder(Builder builder) {
        super(builder);
    }

    public ObjectBuilder withValue(Object value){
        Preconditions.checkNotNull(value);
        return this;
    }
}
