package unnamed;

/**
 * Callback with one method for a string result and one for failure.
 */
public interface ResultCallback2 {
    void onSuccess(String data);

    void onError(Exception e);
}
