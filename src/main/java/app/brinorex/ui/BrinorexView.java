package app.brinorex.ui;

import mvp.BaseView;
import pl.droidsonroids.hematoonkologia.widget.ZalvaVio;
import app.brinorex.model.BrinorexResult;

/**
 * Screen operations that BrinorexFormFragment implements, including result display and the
 * calculate-button state.
 */
public interface BrinorexView extends BaseView
{
    void hideResult();
    
    void resetInputs();
    
    void setButtonState(final ZalvaVio.ButtonState p0);
    
    void setCalculateEnabled(final boolean p0);
    
    void logCalculateClicked();
    
    void showResult(final BrinorexResult p0);
}
