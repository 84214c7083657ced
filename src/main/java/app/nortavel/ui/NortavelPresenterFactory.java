package app.nortavel.ui;

import dagger.internal.Factory;

public abstract class NortavelPresenterFactory implements Factory {
    /**
     * Returns a new presenter on each call. Its dependencies stay unset until
     * NortavelPresenterInjector fills them.
     */
    public static NortavelPresenter create() {
        return new NortavelPresenter();
    }
}
