/*
 * Adds a JSON Accept header to each outgoing OkHttp request, plus a Bearer Authorization header
 * when a token is stored, then passes the request down the chain. The storage is set into the
 * public field from outside after construction, and intercept must not run before that.
 */
package app.auth2;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import app.storage.AuthenticationStorage;

public final class AuthInterceptor implements Interceptor {
    public AuthenticationStorage authStorage;

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        // header replaces any Accept value already on the request, so JSON is always asked for.
        Request.Builder builder = chain.request().newBuilder().header("Accept", "application/json");
        // The bearer token is only sent when the storage holds one
        if (getAuthStorage().hasToken()) {
            // addHeader appends rather than replaces, so an Authorization header already present
            // on the request stays next to this one.
            builder.addHeader("Authorization", "Bearer " + getAuthStorage().getToken());
        }
        return chain.proceed(builder.build());
    }

    /**
     * Throws Kotlin's uninitialized-property exception while the field is still null; the return
     * null after that call is never reached.
     */
    public final AuthenticationStorage getAuthStorage() {
        AuthenticationStorage storage = authStorage;
        if (storage != null) {
            return storage;
        }
        Intrinsics.throwUninitializedPropertyAccessException("authenticationStorage");
        return null;
    }
}
