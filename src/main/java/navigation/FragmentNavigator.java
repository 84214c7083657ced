package navigation;

import androidx.fragment.app.Fragment;

/**
 * An activity that hosts screen fragments. Hosts that don't hide fragments or log out keep the
 * empty defaults.
 */
public interface FragmentNavigator {
    void showFragment(Fragment fragment);

    default void hideFragment(Fragment fragment) {
    }

    default void onNoFragments() {
    }

    default void openLoginScreen() {
    }
}
