/*
 * Stateless action that casts the view to IpssView and hides its result.
 */
package actions;

import app.scoring.IpssView;

import mvp.BaseView;
import mvp.ViewAction;

public final class IpssHideResultAction implements ViewAction {

    @Override
    public void apply(BaseView baseView) {
        ((IpssView) baseView).hideResult();
    }
}
