/*
 * Static setters that write straight into ApiManager's public fields; each call replaces whatever
 * value the field held.
 */
package pl.droidsonroids.hematoonkologia.api;

import app.storage.AuthenticationStorage;

import app.auth2.AuthInterceptor;

public final class ApiManager_MembersInjector {
  public static void injectAuthenticationStorage(ApiManager instance,
      AuthenticationStorage authenticationStorage) {
    instance.authenticationStorage = authenticationStorage;
  }

  public static void injectAuthInterceptor(ApiManager instance,
      AuthInterceptor authInterceptor) {
    instance.authInterceptor = authInterceptor;
  }
}
