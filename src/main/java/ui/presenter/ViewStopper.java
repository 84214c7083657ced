/*
 * ViewAction that casts the BaseView to ScreenView and stops it; any other BaseView type fails
 * with ClassCastException.
 */
package ui.presenter;

import kotlin.jvm.internal.Intrinsics;

import mvp.BaseView;
import mvp.ViewAction;

import screen.ScreenView;

public final class ViewStopper implements ViewAction {
    @Override
    public void apply(BaseView baseView) {
        stop((ScreenView) baseView);
    }

    public void stop(ScreenView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        view.stop();
    }
}
