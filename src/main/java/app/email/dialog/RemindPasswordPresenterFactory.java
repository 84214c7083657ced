package app.email.dialog;

import u2.a_2;

public abstract class RemindPasswordPresenterFactory implements a_2 {
    /**
     * Returns a new presenter per call. remindPasswordUseCase must be injected before use.
     */
    public static RemindPasswordPresenter createPresenter() {
        return new RemindPasswordPresenter();
    }
}
