package app.register;

import androidx.annotation.NonNull;

import di.Component;

/**
 * Builds a presenter without its use case; inject one before register runs.
 */
public abstract class RegisterPresenterFactory implements Component {
    @NonNull
    public static RegisterPresenter create() {
        return new RegisterPresenter();
    }
}
