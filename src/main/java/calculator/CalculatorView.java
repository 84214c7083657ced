/*
 * Screen operations the fragment implements: showing and hiding the result, clearing inputs, and
 * setting the calculate button's mode and enabled flag.
 */
package calculator;

import mvp.BaseView;

import mipi.model.MipiResult;

import pl.droidsonroids.hematoonkologia.widget.ZalvaVio;

public interface CalculatorView extends BaseView
{
    void clearInputs();

    void hideResult();

    void initViews();

    void setButtonState(ZalvaVio.ButtonState buttonState);

    void setCalculateEnabled(boolean z);

    void showResult(MipiResult mipiResult);
}
