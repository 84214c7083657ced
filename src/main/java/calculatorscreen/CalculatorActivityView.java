/*
 * The calculator screen's view; its presenter calls showCalculator, popBackStack and
 * openCalculatorInfo.
 */
package calculatorscreen;

import androidx.fragment.app.Fragment;

import model.CalculatorType;

import mvp.BaseView;

public interface CalculatorActivityView extends BaseView {

    void showCalculator(CalculatorType calculatorType);

    void replaceFragment(Fragment fragment);

    void popBackStack();

    void hideProgress();

    void openCalculatorInfo(CalculatorType calculatorType);
}
