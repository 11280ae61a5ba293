package unnamed;

/** Handles an event for a login's listener ({@link SettingsResetHandler}). */
public interface EventHandler {
    void handleEvent(LoginListener model);
}
