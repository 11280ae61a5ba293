/*
 * Declares a method-less interface and one final implementation exposed as a shared INSTANCE.
 */
package unnamed;

public interface Filter {

    final class Passthrough implements Filter {
        public static final Passthrough INSTANCE = new Passthrough();
    }
}
