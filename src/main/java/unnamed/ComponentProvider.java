/*
 * Declares the accessors for the primary, secondary and cache stores and a settings provider,
 * adding these to the two inherited interfaces.
 */
package unnamed;

public interface ComponentProvider
extends ResponseType, StoreProvider {

   
    public abstract PrimaryStore getPrimaryStore();

    
    public abstract SecondaryStore getSecondaryStore();

    
    public abstract KeyContentProvider getSettings();

   
    public abstract CacheStore getCacheStore();

}
