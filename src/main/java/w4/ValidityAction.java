/*
 * Turns one boolean into a setCalculateEnabled call on the view cast to BrinorexView, switching
 * calculation on or off.
 */
package w4;

import mvp.BaseView;
import mvp.ViewAction;

import app.brinorex.ui.BrinorexView;

public final class ValidityAction implements ViewAction {
    private final boolean valid;

    public ValidityAction(boolean valid) {
        this.valid = valid;
    }

    @Override
    public void apply(BaseView baseView) {
        ((BrinorexView) baseView).setCalculateEnabled(this.valid);
    }
}
