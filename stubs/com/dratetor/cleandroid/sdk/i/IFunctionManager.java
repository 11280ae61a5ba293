// Stand-in for the clean SDK's com.dratetor.cleandroid.sdk.i.IFunctionManager, written from its one
// implementer (CleanAppInitProvider): the app hands the SDK its plugins, one per plugin interface.
package com.dratetor.cleandroid.sdk.i;

public interface IFunctionManager {
    /** The app's implementation of the given plugin interface, or null when it has none. */
    Object query(Class<?> c);
}
