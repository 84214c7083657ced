/*
 * Wraps the Retrofit ApiService so that every request shares one configured HTTP client and one
 * error path. The constructor first has the app component inject the authentication storage and
 * the auth interceptor. It then builds an OkHttp client with a logging interceptor and that auth
 * interceptor as a network interceptor, and creates the service on top of it. Every public request
 * method except loginWithToken goes through applyErrorHandling. When an error body parses to code
 * 401, that step logs in again with the stored token and then runs the original request a second
 * time.
 */
package pl.droidsonroids.hematoonkologia.api;

import app.storage.AuthenticationStorage;

import com.google.gson.Gson;

import exception.ApiException;

import okhttp3.logging.HttpLoggingInterceptor;

import app.auth2.AuthInterceptor;

import io.reactivex.Single;
import io.reactivex.SingleTransformer;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import pl.droidsonroids.hematoonkologia.HoApp;

import request.AdRequest;
import request.CredentialsRequest;
import request.PasswordReminderRequest;
import request.RegisterRequest;
import request.TokenRequest;

import response.LoginResponse;

import retrofit2.HttpException;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import app.schedulers.SchedulerProvider;

public class ApiManager {

    public AuthenticationStorage authenticationStorage;

    /**
     * Read once in the constructor when the OkHttp client is built, so assigning it later does not
     * reach that client.
     */
    public AuthInterceptor authInterceptor;

    private final HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();

    private final OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();

    private final ApiService apiService;

    public ApiManager() {
        // Must run before the next line, which reads authInterceptor through getAuthInterceptor.
        HoApp.Companion.getAppComponent().injectApiManagerMembers(this);

        clientBuilder.addInterceptor(loggingInterceptor).addNetworkInterceptor(getAuthInterceptor());

        // The base URL comes from the ho.api.url system property, with a local default. The call
        // adapter subscribes every request on the IO scheduler from SchedulerProvider.
        apiService = new Retrofit.Builder()
                .baseUrl(System.getProperty("ho.api.url", "http://127.0.0.1:8765/api/"))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(SchedulerProvider.getIoScheduler()))
                .client(clientBuilder.build())
                .build()
                .create(ApiService.class);
    }

    public AuthInterceptor getAuthInterceptor() {
        return authInterceptor;
    }

    public AuthenticationStorage getAuthenticationStorage() {
        return authenticationStorage;
    }

    public Single postAds(AdRequest body) {
        return apiService.postAds(body)
                .compose(applyErrorHandling());
    }

    public Single loginWithCredentials(CredentialsRequest body) {
        return apiService.loginWithCredentials(body)
                .compose(applyErrorHandling());
    }

    /**
     * Skips applyErrorHandling, so a 401 during the token refresh ends as an error instead of
     * starting another refresh.
     */
    public Single loginWithToken(TokenRequest body) {
        return apiService.loginWithToken(body);
    }

    public Single postUser(RegisterRequest body) {
        return apiService.postUser(body)
                .compose(applyErrorHandling());
    }

    public Single sendPasswordReminder(PasswordReminderRequest body) {
        return apiService.sendPasswordReminder(body)
                .compose(applyErrorHandling());
    }

    /**
     * The upstream Single is captured as toBeResumed, so after a refresh the same request can be
     * subscribed again.
     */
    private SingleTransformer applyErrorHandling() {
        return toBeResumed -> toBeResumed.onErrorResumeNext(
                throwable -> handleHttpError(toBeResumed, (Throwable) throwable));
    }

    // HTTP errors are replaced by the ApiException parsed from the error body
    private Single handleHttpError(Single toBeResumed, Throwable error) throws IOException {
        if (error instanceof HttpException) {
            Response response = ((HttpException) error).response();
            ResponseBody errorBody;
            String rawResponse;
            if (response != null && (errorBody = response.errorBody()) != null) {
                // string() reads the whole body and can throw IOException, hence the throws
                // clause.
                rawResponse = errorBody.string();
            } else {
                rawResponse = null;
            }
            ApiException apiException = new Gson().fromJson(rawResponse, ApiException.class);
            // An error with no body parses to null and keeps the HTTP error.
            if (apiException != null) error = apiException;

            // Only the parsed code counts. A 401 status with an empty body parses to null and is
            // rethrown, while a body whose code is 401 triggers the refresh whatever the HTTP
            // status.
            if (isAuthError(apiException)) {
                return refreshTokenAndResumeRequest(toBeResumed);
            }
        }
        return Single.error(error);
    }

    private boolean isAuthError(ApiException error) {
        return error != null && error.getCode() == 401;
    }

    // Logs in again with the stored token, saves the new one and then runs the original request
    private Single refreshTokenAndResumeRequest(Single toBeResumed) {
        // The new token is saved before the request runs again. Because toBeResumed sits upstream
        // of the error transformer, a failure on that repeated request passes on as is and is
        // never refreshed a second time.
        return loginWithToken(new TokenRequest(null, null, getAuthenticationStorage().getToken(), 3, null))
                .doOnSuccess(loginResponse -> getAuthenticationStorage().saveToken((LoginResponse) loginResponse))
                .flatMap(loginResponse -> toBeResumed);
    }

}
