/*
 * A stateless action that calls showCalculatorInfo on a NortavelView; MainPhoneActivity's version
 * of it does nothing.
 */
package navigation;

import app.nortavel.ui.NortavelView;

import mvp.BaseView;
import mvp.ViewAction;

/**
 * Opens the info screen of the shown calculator (menu item "info").
 */
public final class ShowInfoAction implements ViewAction {

    @Override
    public void apply(BaseView baseView) {
        ((NortavelView) baseView).showCalculatorInfo();
    }
}
