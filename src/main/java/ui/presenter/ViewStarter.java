/*
 * ViewAction that casts the BaseView to ScreenView and starts it; any other BaseView type fails
 * with ClassCastException.
 */
package ui.presenter;

import kotlin.jvm.internal.Intrinsics;

import mvp.BaseView;
import mvp.ViewAction;

import screen.ScreenView;

public final class ViewStarter implements ViewAction {
    @Override
    public void apply(BaseView baseView) {
        start((ScreenView) baseView);
    }

    public void start(ScreenView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        view.start();
    }
}
