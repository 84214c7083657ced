/*
 * Applied to a GfrView, calls clearForm; a BaseView of another type fails the cast with
 * ClassCastException.
 */
package app.zalvavio.action;

import kotlin.jvm.internal.Intrinsics;

import mvp.BaseView;
import mvp.ViewAction;

import gfr.GfrView;

public final class HideContentAction implements ViewAction {


    @Override // view.ViewAction
    public void apply(BaseView baseView) {
        applyTo((GfrView) baseView);
    }

    public void applyTo(GfrView gfrView) {
        Intrinsics.checkNotNullParameter(gfrView, "view");
        gfrView.clearForm();
    }
}
