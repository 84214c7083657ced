/*
 * The one call CalculatorInfoPresenter makes, with the whole CalculatorType.
 */
package calculatorinfoscreen;

import model.CalculatorType;

import mvp.BaseView;

public interface CalculatorInfoView extends BaseView {

    void showCalculatorInfo(CalculatorType calculatorType);
}
