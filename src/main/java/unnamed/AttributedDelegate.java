/*
 * Wraps a KotlinType delegate through ForwardingBase and attaches Attributes to it. withDelegate
 * builds a new wrapper around another delegate that carries the same attributes.
 */
package unnamed;

public final class AttributedDelegate extends ForwardingBase {

    public final Attributes attributes;

    public AttributedDelegate(KotlinType delegate, Attributes attributes) {
        super(delegate);
        this.attributes = attributes;
    }

    @Override
    public AttributedDelegate withDelegate(KotlinType delegate) {
        return new AttributedDelegate(delegate, getAttributes());
    }

    @Override
    public Attributes getAttributes() {
        return this.attributes;
    }
}
