package app.base;

import mvp.BasePresenter;

import ui.base.BaseMvpFragment;

/**
 * Gives a fragment its presenter through setPresenter; the raw types skip generic checks.
 */
public final class MvpInjector {

    public static void injectMembers(BaseMvpFragment fragment, BasePresenter presenter) {
        fragment.setPresenter(presenter);
    }
}
