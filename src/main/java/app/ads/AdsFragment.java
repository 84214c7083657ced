package app.ads;

import mvp.BaseView;

import ui.base.BaseMvpFragment;

/**
 * A screen that the component injects with an AdsPresenter.
 */
public abstract class AdsFragment extends BaseMvpFragment<AdsPresenter, BaseView> {
}
