/*
 * Holds an ApiManager that is set from outside and wraps the email in a PasswordReminderRequest.
 */
package app.client;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import pl.droidsonroids.hematoonkologia.api.ApiManager;

import request.PasswordReminderRequest;

/**
 * Asks the server to send a password reminder to the given address.
 */
public class ApiUseCase {

    public ApiManager apiManager;

    public Single remindPassword(String email) {
        // Subscribes on io and observes on main; an unset apiManager throws when this is called,
        // before any subscription.
        return apiManager.sendPasswordReminder(new PasswordReminderRequest(email))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
