/*
 * Supplies a KotlinType on request; NullResultProvider is a shared singleton whose provide always
 * returns null.
 */
package unnamed;

public interface ResultProvider {
    KotlinType provide();

    /**
     * Provider that always returns null.
     */
    public static final class NullResultProvider implements ResultProvider {
        public static final NullResultProvider INSTANCE = new NullResultProvider();

        @Override
        public KotlinType provide() {
            return null;
        }
    }
}
