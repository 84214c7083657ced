/*
 * Passes a boolean fixed at construction to a GfrView's setCalculateEnabled. The BaseView must be
 * a GfrView, or the cast throws ClassCastException.
 */
package app.zalvavio.action;

import kotlin.jvm.internal.Intrinsics;

import mvp.BaseView;
import mvp.ViewAction;

import gfr.GfrView;

public final class SetEnabledAction implements ViewAction {
    private final boolean enabled;

    public SetEnabledAction(boolean z) {
        this.enabled = z;
    }

    @Override // view.ViewAction
    public void apply(BaseView baseView) {
        applyTo((GfrView) baseView);
    }

    public void applyTo(GfrView gfrView) {
        Intrinsics.checkNotNullParameter(gfrView, "view");
        gfrView.setCalculateEnabled(this.enabled);
    }
}
