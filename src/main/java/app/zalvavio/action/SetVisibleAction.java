/*
 * Passes a boolean fixed at construction to a GfrView's setInputError. A BaseView that is not a
 * GfrView fails the cast with ClassCastException.
 */
package app.zalvavio.action;

import kotlin.jvm.internal.Intrinsics;

import mvp.BaseView;
import mvp.ViewAction;

import gfr.GfrView;

public final class SetVisibleAction implements ViewAction {
    private final boolean visible;

    public SetVisibleAction(boolean z) {
        this.visible = z;
    }

    @Override // view.ViewAction
    public void apply(BaseView baseView) {
        applyTo((GfrView) baseView);
    }

    public void applyTo(GfrView gfrView) {
        Intrinsics.checkNotNullParameter(gfrView, "view");
        gfrView.setInputError(this.visible);
    }
}
