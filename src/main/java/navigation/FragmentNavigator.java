/*
 * The only abstract method is showFragment; every other method has a default, so a host needs to
 * implement just showFragment.
 */
package navigation;

import androidx.fragment.app.Fragment;

/**
 * Implemented by the activities that host calculator fragments (and by the account screen). The
 * callers' other names for one move go to the same place: pushFragment and openResult show a
 * fragment on the back stack, back and navigateBack pop it.
 */
public interface FragmentNavigator {

    void showFragment(Fragment fragment);

    default void pushFragment(Fragment fragment) {
        showFragment(fragment);
    }

    default void openResult(Fragment fragment) {
        showFragment(fragment);
    }

    default void back() {
        popBackStack();
    }

    default void navigateBack() {
        popBackStack();
    }

    /**
     * Hosts without a back stack of their own keep these as they are.
     */
    default void popBackStack() {
    }

    /**
     * Default no-ops: a host that does not override these ignores the call.
     */
    default void hideFragment(Fragment fragment) {
    }

    default void onNoFragments() {
    }

    default void openLoginScreen() {
    }
}
