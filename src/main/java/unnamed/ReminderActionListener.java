package unnamed;

/**
 * The two buttons of a permission reminder dialog.
 */
public interface ReminderActionListener {
    void onConfirm();

    void onCancel();
}
