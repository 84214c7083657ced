/*
 * Creates a fresh SettingsPresenter on each call, without its dispatcher.
 */
package app.settings;

public final class SettingsPresenterFactory {
    private SettingsPresenterFactory() {
    }

    public static SettingsPresenter newInstance() {
        return new SettingsPresenter();
    }
}
