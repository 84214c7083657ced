package ui.presenter;

import H2.Intrinsics;

import mvp.BaseView;
import mvp.ViewAction;

import screen.ScreenView;

public final class ViewStarter implements ViewAction {
    @Override
    public void attach(BaseView baseView) {
        // Any BaseView that is not a ScreenView throws ClassCastException here.
        start((ScreenView) baseView);
    }

    public void start(ScreenView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        view.start();
    }
}
