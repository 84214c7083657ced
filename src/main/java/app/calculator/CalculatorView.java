/*
 * Operations the presenter drives on the calculator screen: result visibility, form reset, button
 * state and enabling, and click logging.
 */
package app.calculator;

import mvp.BaseView;

import pl.droidsonroids.hematoonkologia.widget.ZalvaVio;

import model.Result;

public interface CalculatorView extends BaseView {

    void hideResult();

    void logCalculateClicked();

    void resetForm();

    void setButtonState(ZalvaVio.ButtonState state);

    void setCalculateEnabled(boolean isEnabled);

    void showResult(Result result);
}
