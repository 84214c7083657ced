/*
 * Keeps the Dispatcher in a package-private field that BackupPresenterInjector fills after
 * construction.
 */
package app.backup;

import app.dispatch.Dispatcher;

import mvp.BasePresenter;
import mvp.BaseView;

/**
 * Presenter of BackupFragment; holds the component-wide dispatcher.
 */
public class BackupPresenter extends BasePresenter<BaseView> {
    Dispatcher dispatcher;
}
