/*
 * Turns a torch on or off and reports whether it is on.
 */
package unnamed;

public interface TorchController {
    void enableTorch(boolean on);

    boolean isTorchOn();
}
