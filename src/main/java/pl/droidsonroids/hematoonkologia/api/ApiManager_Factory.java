/*
 * Provider that builds an ApiManager through its constructor, then assigns the authentication
 * storage and auth interceptor taken from its two providers via ApiManager_MembersInjector. Each
 * get call asks both providers again and returns a new ApiManager.
 */
package pl.droidsonroids.hematoonkologia.api;

import app.storage.AuthenticationStorage;

import javax.inject.Provider;

import app.auth2.AuthInterceptor;

public final class ApiManager_Factory implements Provider<ApiManager> {
  private final Provider<? extends AuthenticationStorage> authenticationStorageProvider;

  private final Provider<AuthInterceptor> authInterceptorProvider;

  public ApiManager_Factory(Provider<? extends AuthenticationStorage> authenticationStorageProvider,
      Provider<AuthInterceptor> authInterceptorProvider) {
    this.authenticationStorageProvider = authenticationStorageProvider;
    this.authInterceptorProvider = authInterceptorProvider;
  }

  @Override
  public ApiManager get() {
    // By the time these fields are assigned, the constructor has already built the HTTP client.
    ApiManager instance = newInstance();
    ApiManager_MembersInjector.injectAuthenticationStorage(instance, authenticationStorageProvider.get());
    ApiManager_MembersInjector.injectAuthInterceptor(instance, authInterceptorProvider.get());
    return instance;
  }

  public static ApiManager_Factory create(
      Provider<? extends AuthenticationStorage> authenticationStorageProvider,
      Provider<AuthInterceptor> authInterceptorProvider) {
    return new ApiManager_Factory(authenticationStorageProvider, authInterceptorProvider);
  }

  public static ApiManager newInstance() {
    return new ApiManager();
  }
}
