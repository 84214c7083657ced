package pl.droidsonroids.hematoonkologia.screen.calculator.neutropenia_risk;

import androidx.fragment.app.Fragment;

/**
 * The host of the neutropenia risk screens.
 */
public interface HoFragmentNavigator {
    void showFragment(Fragment fragment);

    void navigateBack();
}
