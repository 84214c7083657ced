/*
 * On apply, calls resetInputs on the view cast to BrinorexView; any other view fails the cast.
 */
package w4;

import mvp.BaseView;
import mvp.ViewAction;

import app.brinorex.ui.BrinorexView;

public final class ResetFormAction implements ViewAction {

    @Override
    public void apply(BaseView baseView) {
        ((BrinorexView) baseView).resetInputs();
    }
}
