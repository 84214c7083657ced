/*
 * Holds a NotificationUseCase that NotificationPresenterInjector sets after
 * NotificationPresenterFactory creates the presenter.
 */
package app.notification;

import app.notification.usecase.NotificationUseCase;

import mvp.BasePresenter;
import mvp.BaseView;

/**
 * Presenter of NotificationFragment; holds its use case.
 */
public class NotificationPresenter extends BasePresenter<BaseView> {
    NotificationUseCase useCase;
}
