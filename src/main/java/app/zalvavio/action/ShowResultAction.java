package app.zalvavio.action;

import kotlin.jvm.internal.Intrinsics;

import mvp.BaseView;
import mvp.ViewAction;

import gfr.GfrView;

import gfr2.GfrResult;

public final class ShowResultAction implements ViewAction {
    private final GfrResult result;

    public ShowResultAction(GfrResult gfrResult) {
        Intrinsics.checkNotNullParameter(gfrResult, "result");
        this.result = gfrResult;
    }

    @Override // view.ViewAction
    public void apply(BaseView baseView) {
        applyTo((GfrView) baseView);
    }

    public void applyTo(GfrView gfrView) {
        Intrinsics.checkNotNullParameter(gfrView, "view");
        // Only the result's value reaches the view. The calculation is logged after showResult each time this
        // action is applied.
        gfrView.showResult(this.result.getValue());
        gfrView.logCalculateClicked();
    }
}
