/*
 * Raw-typed action that casts the view to IpssView before setting its button state, so a view of
 * any other type throws ClassCastException.
 */
package actions;

import app.scoring.IpssView;

import kotlin.jvm.internal.Intrinsics;

import mvp.BaseView;
import mvp.ViewAction;

import pl.droidsonroids.hematoonkologia.widget.ZalvaVio;

public final class IpssButtonStateAction implements ViewAction {
    private final ZalvaVio.ButtonState state;

    public IpssButtonStateAction(ZalvaVio.ButtonState state) {
        // A null state is rejected here.
        Intrinsics.checkNotNullParameter(state, "state");
        this.state = state;
    }

    @Override
    public void apply(BaseView baseView) {
        ((IpssView) baseView).setButtonState(this.state);
    }
}
