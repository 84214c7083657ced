package app.backup;

import mvp.BaseView;

import ui.base.BaseMvpFragment;

/**
 * A screen that the component injects with a BackupPresenter.
 */
public abstract class BackupFragment extends BaseMvpFragment<BackupPresenter, BaseView> {
}
