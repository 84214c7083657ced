/*
 * A stateless singleton; map builds a new Bundle on each call.
 */
package app.analytics;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

/**
 * Turns a screen into the analytics parameters that name it.
 */
public final class FragmentNameMapper {
    public static final FragmentNameMapper INSTANCE = new FragmentNameMapper();

    private static final String SCREEN_NAME = "screen_name";

    private FragmentNameMapper() {
    }

    public Bundle map(Fragment fragment) {
        Bundle bundle = new Bundle();
        // Uses the runtime class's simple name, so a subclass is reported under its own name, not
        // its parent's.
        bundle.putString(SCREEN_NAME, fragment.getClass().getSimpleName());
        return bundle;
    }
}
