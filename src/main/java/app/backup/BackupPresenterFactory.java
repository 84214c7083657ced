/*
 * Holder that cannot be instantiated; it creates a bare BackupPresenter whose dispatcher is still
 * unset.
 */
package app.backup;

public final class BackupPresenterFactory {
    private BackupPresenterFactory() {
    }

    public static BackupPresenter newInstance() {
        return new BackupPresenter();
    }
}
