/*
 * Screen operations a Nortavel view must offer. The presenter's dispatched actions call them, for
 * example ImageAction calls showImage and ReminderAction calls showReminderDialog.
 */
package app.nortavel.ui;

import model.CalculatorType;

import mvp.BaseView;

public interface NortavelView extends BaseView {
    void showCalculatorType(CalculatorType calculatorType);

    void showCalculatorInfo();

    void showImage(String imageUrl);

    void showReminderDialog();

    void returnToCalculator(CalculatorType calculatorType);
}
