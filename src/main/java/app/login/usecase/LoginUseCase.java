/*
 * Sends the typed credentials to the web API and returns the call as a Single that subscribes on
 * the io scheduler and delivers on the main thread. apiManager and sessionStorage are public and
 * must be set before login runs.
 */
package app.login.usecase;

import app.login.state.LoginState;
import app.session.SessionStore;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import pl.droidsonroids.hematoonkologia.api.ApiManager;

import request.CredentialsRequest;

import response.LoginResponse;

/**
 * Logs in with the typed login and password and keeps the token the server returns, so later
 * requests and the next start find the session.
 */
public class LoginUseCase {

    public ApiManager apiManager;

    public SessionStore sessionStorage;

    public Single login(LoginState state) {
        return apiManager.loginWithCredentials(new CredentialsRequest(state.getLogin(), state.getPassword()))
                .doOnSuccess(response -> sessionStorage.saveToken((LoginResponse) response))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
