/*
 * Holds the ValidationStore that ValidationPresenterInjector sets; no view actions of its own.
 */
package app.validation;

import mvp.BasePresenter;
import mvp.BaseView;

/**
 * Presenter of ValidationFragment; holds the component-wide validation store.
 */
public class ValidationPresenter extends BasePresenter<BaseView> {
    ValidationStore store;
}
