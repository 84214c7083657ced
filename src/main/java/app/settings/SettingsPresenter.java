/*
 * Holds a Dispatcher that SettingsPresenterInjector sets; it adds no view actions of its own.
 */
package app.settings;

import app.dispatch.Dispatcher;

import mvp.BasePresenter;
import mvp.BaseView;

/**
 * Presenter of SettingsFragment; holds the component-wide dispatcher.
 */
public class SettingsPresenter extends BasePresenter<BaseView> {
    Dispatcher dispatcher;
}
