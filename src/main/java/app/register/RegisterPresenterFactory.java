/*
 * Creates RegisterPresenter instances with no use case set, so the binder must run afterwards.
 */
package app.register;

import androidx.annotation.NonNull;

import javax.inject.Provider;

public abstract class RegisterPresenterFactory implements Provider {
    @NonNull
    public static RegisterPresenter newInstance() {
        return new RegisterPresenter();
    }
}
