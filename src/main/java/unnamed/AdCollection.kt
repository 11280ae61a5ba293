/*
 * Marks a read-only collection of AdItem values as its own internal type.
 */
package unnamed

internal interface AdCollection : Collection<AdItem>
