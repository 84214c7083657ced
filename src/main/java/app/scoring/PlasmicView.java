/*
 * Screen operations the Plasmic presenter drives: logging clicks, showing or hiding the result,
 * enabling the button and setting its state, and clearing inputs.
 */
package app.scoring;

import app.config.PlasmicResult;

import mvp.BaseView;

import pl.droidsonroids.hematoonkologia.widget.ZalvaVio;

public interface PlasmicView extends BaseView {
    void logCalculateClicked();

    void hideResult();

    void setCalculateEnabled(boolean enabled);

    void setButtonState(ZalvaVio.ButtonState state);

    void resetInputs();

    void showPlasmicResult(PlasmicResult result);
}
