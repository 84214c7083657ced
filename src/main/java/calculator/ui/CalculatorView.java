/*
 * The header calls CalculatorPresenter makes, each with a resource id.
 */
package calculator.ui;

import mvp.BaseView;

public interface CalculatorView extends BaseView {

    void showTitle(int titleId);

    void showSubtitle(int subtitleId);
}
