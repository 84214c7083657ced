/*
 * View contract with two calls: close the screen, and show whether the option is checked.
 */
package app.calculator.input;

import mvp.BaseView;

public interface CalculatorView extends BaseView {
    void close();

    void showOptionState(boolean checked);
}
