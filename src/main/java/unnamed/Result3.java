/*
 * Holds the outcome of an operation: either a value with an optional ResultCache.Entry, or a
 * ResultError. Each constructor sets the other side to null. handled is the only mutable field,
 * and nothing here sets it.
 */
package unnamed;

import androidx.annotation.Nullable;

public class Result3<T> {
    @Nullable
    public final ResultError error;
    public boolean handled = false;
    @Nullable
    public final ResultCache.Entry onSuccess;
    @Nullable
    public final T value;

    public static <T> Result3<T> success(@Nullable T value, @Nullable ResultCache.Entry onSuccess) {
        return new Result3<>(value, onSuccess);
    }

    public static <T> Result3<T> failure(ResultError error) {
        return new Result3<>(error);
    }

    public Result3(@Nullable T value, @Nullable ResultCache.Entry onSuccess) {
        this.value = value;
        this.onSuccess = onSuccess;
        this.error = null;
    }

    public Result3(ResultError error) {
        this.value = null;
        this.onSuccess = null;
        this.error = error;
    }

    /**
     * Only error is tested, so a null value still counts as success, and so does a failure built
     * with a null error.
     */
    public boolean isSuccess() {
        return this.error == null;
    }

    public interface ErrorCallback {
        void onError(ResultError error);
    }

    public interface SuccessCallback<T> {
        void onSuccess(T value);
    }
}
