/*
 * An unchecked exception that carries only a nullable message.
 */
package unnamed;

import androidx.annotation.Nullable;

public final class SdkException extends RuntimeException {
    public SdkException(@Nullable String s) {
        super(s);
    }
}
