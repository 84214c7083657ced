package app.nortavel.ui;

import u2.a_2;

public abstract class NortavelPresenterFactory implements a_2 {
    /**
     * Returns a new presenter on each call. Its dependencies stay unset until
     * NortavelPresenterInjector fills them.
     */
    public static NortavelPresenter create() {
        return new NortavelPresenter();
    }
}
