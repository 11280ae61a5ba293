/*
 * Abstract callback receiving one non-null result, restricted to the library group.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public abstract class ResultCallback3<S> {
    public abstract void onResult(@NonNull S result);
}
