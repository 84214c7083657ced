package app.settings;

import mvp.BaseView;

import ui.base.BaseMvpFragment;

/**
 * A screen that the component injects with a SettingsPresenter.
 */
public abstract class SettingsFragment extends BaseMvpFragment<SettingsPresenter, BaseView> {
}
