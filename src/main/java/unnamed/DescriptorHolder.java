/*
 * Combines the typed, named and described element interfaces with access to a FieldData
 * descriptor.
 */
package unnamed;

public interface DescriptorHolder extends TypedElement, NamedElement, DescribedElement {
   FieldData getDescriptor();
}
