/*
 * Callback that receives two caution flags when a state change is reported.
 */
package unnamed;

public interface StateListener {

    void onStateChanged(boolean hasCaution, boolean hasDefaultCaution);
}
