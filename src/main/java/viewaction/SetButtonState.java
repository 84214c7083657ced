package viewaction;

import H2.Intrinsics;

import mvp.BaseView;
import mvp.ViewAction;

import calculatorui.CalculatorFormView;

import pl.droidsonroids.hematoonkologia.widget.ZalvaVio;

public final class SetButtonState implements ViewAction {

    /**
     * Final, so a given action always applies the same state.
     */
    private final ZalvaVio.ButtonState state;

    public SetButtonState(ZalvaVio.ButtonState state) {
        Intrinsics.f(state, "state");
        this.state = state;
    }

    @Override
    public void apply(BaseView baseView) {
        // The view must be a CalculatorFormView; any other BaseView makes this cast throw
        // ClassCastException.
        render((CalculatorFormView) baseView);
    }

    public void render(CalculatorFormView view) {
        Intrinsics.f(view, "view");
        view.setButtonState(this.state);
    }
}
