/*
 * Holds a Dispatcher that TtpRiskPresenterInjector sets; no view actions of its own.
 */
package app.ttp;

import app.dispatch.Dispatcher;

import mvp.BasePresenter;
import mvp.BaseView;

/**
 * A presenter that holds the component-wide dispatcher.
 */
public class TtpRiskPresenter extends BasePresenter<BaseView> {
    Dispatcher dispatcher;
}
