/*
 * Screen operations the IPSS presenter drives: logging clicks, showing or hiding the result,
 * enabling the button and setting its state, and clearing inputs; IpssFragment implements them.
 */
package app.scoring;

import meltevik.IpssResult;

import mvp.BaseView;

import pl.droidsonroids.hematoonkologia.widget.ZalvaVio;

public interface IpssView extends BaseView {
    void logCalculateClicked();

    void hideResult();

    void setCalculateEnabled(boolean enabled);

    void setButtonState(ZalvaVio.ButtonState buttonState);

    void resetInputs();

    void showIpssResult(IpssResult result);
}
