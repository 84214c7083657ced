/*
 * Declares the backend endpoints as Retrofit POST calls whose bodies are serialized by the Gson
 * converter and whose results arrive as Single values. Both login methods post to the same path
 * and differ only in the request body type. ApiManager adds the error handling and the IO
 * scheduler on top.
 */
package pl.droidsonroids.hematoonkologia.api;

import io.reactivex.Single;

import request.AdRequest;
import request.CredentialsRequest;
import request.PasswordReminderRequest;
import request.RegisterRequest;
import request.TokenRequest;

import response.AdResponse;
import response.LoginResponse;
import response.PasswordReminderResponse;
import response.RegisterResponse;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ApiService {

    @POST("ads")
    Single<AdResponse> postAds(@Body AdRequest body);

    @POST("login_usr")
    Single<LoginResponse> loginWithCredentials(@Body CredentialsRequest body);

    @POST("login_usr")
    Single<LoginResponse> loginWithToken(@Body TokenRequest body);

    @POST("user")
    Single<RegisterResponse> postUser(@Body RegisterRequest body);

    @POST("pwd_reminder")
    Single<PasswordReminderResponse> sendPasswordReminder(@Body PasswordReminderRequest body);

}
