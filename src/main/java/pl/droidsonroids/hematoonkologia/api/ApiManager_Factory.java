package pl.droidsonroids.hematoonkologia.api;

import auth.AuthenticationStorage;

import di.Component;

import app.auth2.AuthInterceptor;

/**
 * Builds ApiManager instances, then sets their two public fields from the providers.
 */
public final class ApiManager_Factory implements Component<ApiManager> {
  private final Component<AuthenticationStorage> authenticationStorageProvider;

  private final Component<AuthInterceptor> authInterceptorProvider;

  public ApiManager_Factory(Component<AuthenticationStorage> authenticationStorageProvider,
      Component<AuthInterceptor> authInterceptorProvider) {
    this.authenticationStorageProvider = authenticationStorageProvider;
    this.authInterceptorProvider = authInterceptorProvider;
  }

  @Override
  public ApiManager get() {
    // The fields are assigned only after the constructor has returned. Each provider's get() is
    // called once per ApiManager.
    ApiManager instance = newInstance();
    ApiManager_MembersInjector.injectAuthenticationStorage(instance, authenticationStorageProvider.get());
    ApiManager_MembersInjector.injectAuthInterceptor(instance, authInterceptorProvider.get());
    return instance;
  }

  public static ApiManager_Factory create(
      Component<AuthenticationStorage> authenticationStorageProvider,
      Component<AuthInterceptor> authInterceptorProvider) {
    return new ApiManager_Factory(authenticationStorageProvider, authInterceptorProvider);
  }

  public static ApiManager newInstance() {
    return new ApiManager();
  }
}
