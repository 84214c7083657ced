package app.zalvavio.action;

import kotlin.jvm.internal.Intrinsics;

import view.BaseView;
import view.ViewAction;

import gfr.GfrView;

/**
 * Clears the creatinine field. Any view that is not a GfrView fails the cast in accept.
 */
public final class ShowEmptyStateAction implements ViewAction {


    @Override // view.ViewAction
    public void accept(BaseView baseView) {
        applyTo((GfrView) baseView);
    }

    public void applyTo(GfrView gfrView) {
        Intrinsics.checkNotNullParameter(gfrView, "view");
        gfrView.clearCreatinineField();
    }
}
