package navigation;

import androidx.fragment.app.Fragment;

/**
 * A host that shows a calculator's screens one after another.
 */
public interface FragmentNavigator {
    void showFragment(Fragment fragment);

    void pushFragment(Fragment fragment);

    void back();
}
