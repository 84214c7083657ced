/*
 * Gives the activity its presenter through setPresenter; the raw types skip generic checks.
 */
package app.base;

import mvp.BaseMvpActivity;
import mvp.BasePresenter;

public final class ActivityInjector {

    public static void injectMembers(BaseMvpActivity activity, BasePresenter presenter) {
        activity.setPresenter(presenter);
    }
}
