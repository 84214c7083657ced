/*
 * Applied to a GfrView, calls hideResult; a BaseView of any other type fails the cast with
 * ClassCastException.
 */
package app.zalvavio.action;

import kotlin.jvm.internal.Intrinsics;

import mvp.BaseView;
import mvp.ViewAction;

import gfr.GfrView;

public final class ClearViewAction implements ViewAction {


    @Override // view.ViewAction
    public void apply(BaseView baseView) {
        applyTo((GfrView) baseView);
    }

    public void applyTo(GfrView gfrView) {
        Intrinsics.checkNotNullParameter(gfrView, "view");
        gfrView.hideResult();
    }
}
