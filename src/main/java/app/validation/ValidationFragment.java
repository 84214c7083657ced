package app.validation;

import mvp.BaseView;

import ui.base.BaseMvpFragment;

/**
 * A screen that the component injects with a ValidationPresenter.
 */
public abstract class ValidationFragment extends BaseMvpFragment<ValidationPresenter, BaseView> {
}
