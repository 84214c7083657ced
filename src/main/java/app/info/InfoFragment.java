package app.info;

import mvp.BaseView;

import ui.base.BaseMvpFragment;

/**
 * A screen that the component injects with an InfoPresenter.
 */
public abstract class InfoFragment extends BaseMvpFragment<InfoPresenter, BaseView> {
}
