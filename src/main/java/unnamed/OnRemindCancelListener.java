package unnamed;

/**
 * Told when the user dismisses a permission reminder with its cancel button.
 */
public interface OnRemindCancelListener {
    void onCancel();
}
