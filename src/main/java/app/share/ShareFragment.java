package app.share;

import mvp.BaseView;

import ui.base.BaseMvpFragment;

/**
 * A screen that the component injects with a SharePresenter.
 */
public abstract class ShareFragment extends BaseMvpFragment<SharePresenter, BaseView> {
}
