/*
 * The result presenter's screen: it shows a RiskResult or navigates back.
 */
package app.calculator.result;

import calculator.RiskResult;

import mvp.BaseView;

public interface ResultView extends BaseView {
    void showResult(RiskResult result);

    void navigateBack();
}
