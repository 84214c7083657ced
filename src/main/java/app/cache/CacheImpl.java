/*
 * Stores a login token and a one-time reminder flag in the private preference file named session.
 */
package app.cache;

import android.content.Context;
import android.content.SharedPreferences;

import app.store.CacheStore;

import response.LoginResponse;

/**
 * The session and state store, kept in the app's SharedPreferences.
 */
public final class CacheImpl implements Cache, CacheStore {

    private static final String KEY_TOKEN = "token";

    private static final String KEY_REMINDER_SHOWN = "reminder_shown";

    private final SharedPreferences preferences;

    public CacheImpl(Context context) {
        preferences = context.getSharedPreferences("session", Context.MODE_PRIVATE);
    }

    @Override
    public boolean hasToken() {
        // Any stored token counts as present, even an empty one; only a missing key gives null.
        return getToken() != null;
    }

    @Override
    public String getToken() {
        return preferences.getString(KEY_TOKEN, null);
    }

    @Override
    public void saveToken(LoginResponse loginResponse) {
        // apply updates the in-memory preferences at once and writes to disk in the background.
        preferences.edit().putString(KEY_TOKEN, loginResponse.getToken()).apply();
    }

    @Override
    public boolean isAuthenticated() {
        return hasToken();
    }

    // The reminder is due once: the first ask answers yes and records it
    @Override
    public boolean shouldShowReminder() {
        if (preferences.getBoolean(KEY_REMINDER_SHOWN, false)) {
            return false;
        }
        // The flag is marked as shown when asked, so a second call gives false even if the caller
        // never showed the reminder.
        preferences.edit().putBoolean(KEY_REMINDER_SHOWN, true).apply();
        return true;
    }
}
