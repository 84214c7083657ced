package app.brinorex.ui;

import u2.a_2;

public abstract class PresenterProvider implements a_2
{
    /**
     * Each call returns a new presenter with both inputs unset.
     */
    public static BrinorexPresenter createPresenter() {
        return new BrinorexPresenter();
    }
}
