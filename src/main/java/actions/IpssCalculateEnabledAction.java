/*
 * Raw-typed action that casts the view to IpssView to switch its calculate control; any other view
 * type throws ClassCastException.
 */
package actions;

import app.scoring.IpssView;

import mvp.BaseView;
import mvp.ViewAction;

public final class IpssCalculateEnabledAction implements ViewAction {
    private final boolean enabled;

    public IpssCalculateEnabledAction(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public void apply(BaseView baseView) {
        ((IpssView) baseView).setCalculateEnabled(this.enabled);
    }
}
