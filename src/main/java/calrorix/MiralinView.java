package calrorix;

import mvp.BaseView;

import pl.droidsonroids.hematoonkologia.widget.ZalvaVio;

/**
 * Screen contract that MiralinFragment implements.
 */
public interface MiralinView extends BaseView {

    void setCalculateEnabled(boolean enabled);

    void setButtonState(ZalvaVio.ButtonState state);

    void showIntermediateOne(float sum);

    void showIntermediateTwo(float sum);

    void showHighRisk(float sum);

    /**
     * MiralinFragment implements this by hiding the result panel.
     */
    void hideProgress();

    void resetForm();

    void logCalculateClicked();
}
