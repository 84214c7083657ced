/*
 * Holds one non-null IpssResult and, when applied, casts the view to IpssView and passes the
 * result on.
 */
package actions;

import app.scoring.IpssView;

import kotlin.jvm.internal.Intrinsics;

import meltevik.IpssResult;

import mvp.BaseView;
import mvp.ViewAction;

/**
 * Shows the result, then calls the view's hook that logs the calculation.
 */
public final class IpssResultAction implements ViewAction {
    private final IpssResult result;

    public IpssResultAction(IpssResult result) {
        Intrinsics.checkNotNullParameter(result, "result");
        this.result = result;
    }

    @Override
    public void apply(BaseView baseView) {
        IpssView view = (IpssView) baseView;
        view.showIpssResult(this.result);
        // Runs only after showIpssResult returns, so a failure there skips the log.
        view.logCalculateClicked();
    }
}
