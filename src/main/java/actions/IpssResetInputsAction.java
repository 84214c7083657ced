/*
 * Stateless action that casts the view to IpssView and clears its inputs.
 */
package actions;

import app.scoring.IpssView;

import mvp.BaseView;
import mvp.ViewAction;

public final class IpssResetInputsAction implements ViewAction {

    @Override
    public void apply(BaseView baseView) {
        ((IpssView) baseView).resetInputs();
    }
}
