/*
 * Provides throwable helpers: one rethrows any throwable without a throws clause, and one tests
 * whether a throwable is, or extends, the ProcessCanceledException named by its canonical name.
 */
package unnamed;

public final class ThrowableUtils {
    /**
     * Throws the given throwable unchanged, without declaring checked exceptions.
     */
    public static final RuntimeException rethrowUnchecked(Throwable e) {
        try {
            // A null argument makes this check throw, and that exception is the one rethrown.
            Intrinsics.checkNotNullParameter(e, "");
            throw e;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static final boolean isProcessCanceled(Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "<this>");
        // Walks from the runtime class up to Object, comparing canonical-name strings, so
        // subclasses count and the named class need not be on the classpath.
        Class current = throwable.getClass();
        do {
            if (Intrinsics.areEqual(current.getCanonicalName(), "com.intellij.openapi.progress.ProcessCanceledException")) {
                return true;
            }
            current = current.getSuperclass();
        } while (current != null);

        return false;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
