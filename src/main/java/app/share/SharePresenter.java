/*
 * Holds a Dispatcher that SharePresenterInjector sets; no view actions of its own.
 */
package app.share;

import app.dispatch.Dispatcher;

import mvp.BasePresenter;
import mvp.BaseView;

/**
 * Presenter of ShareFragment; holds the component-wide dispatcher.
 */
public class SharePresenter extends BasePresenter<BaseView> {
    Dispatcher dispatcher;
}
