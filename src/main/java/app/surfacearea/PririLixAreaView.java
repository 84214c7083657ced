/*
 * Contract that the presenter drives through view actions: result display, field errors, button
 * enablement and state, input reset, click logging and one-time view setup.
 */
package app.surfacearea;

import pl.droidsonroids.hematoonkologia.widget.ZalvaVio;

import mvp.BaseView;

public interface PririLixAreaView extends BaseView {

    void showResult(float area);

    void hideResults();

    void resetInputs();

    void setWeightError(boolean hasError);

    void showDoseResult(Float medicineDose);

    void setHeightError(boolean hasError);

    void logCalculateClicked();

    void setCalculateEnabled(boolean isEnabled);

    void setButtonState(ZalvaVio.ButtonState state);

    void setupViews();
}
