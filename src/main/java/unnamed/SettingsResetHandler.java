/*
 * On the event, resets the stored level and flag before starting pre-login.
 */
package unnamed;

public final class SettingsResetHandler implements EventHandler {
    @Override
    public final void handleEvent(LoginListener model) {
        FridgeSettings.resetLevel();
        LoginManager.preLogin(model);
    }
}
