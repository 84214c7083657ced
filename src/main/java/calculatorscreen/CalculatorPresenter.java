/*
 * Remembers the CalculatorType it is given and shows it, then maps menu item ids to view actions.
 * setCalculatorType must run before the info item is picked, since that branch sends the stored
 * type.
 */
package calculatorscreen;

import kotlin.jvm.internal.Intrinsics;

import model.CalculatorType;

import mvp.BasePresenter;
import mvp.ViewAction;

import pl.droidsonroids.hematoonkologia.R;

/**
 * Presenter of the calculator screen: shows the calculator it was given and handles the menu of
 * R.menu.global.
 */
public final class CalculatorPresenter extends BasePresenter<CalculatorActivityView> {

    /**
     * Null until setCalculatorType runs.
     */
    private CalculatorType calculatorType;

    public final void setCalculatorType(CalculatorType type) {
        Intrinsics.checkNotNullParameter(type, "type");
        this.calculatorType = type;
        dispatch((ViewAction<CalculatorActivityView>) view -> view.showCalculator(type));
    }

    /**
     * "Calculator" goes back to the calculator's first screen, "info" opens its info screen. Any
     * other id is ignored.
     */
    public final void onMenuItemSelected(int itemId) {
        if (itemId == R.id.menu_calculator) {
            dispatch((ViewAction<CalculatorActivityView>) CalculatorActivityView::popBackStack);
        } else if (itemId == R.id.menu_info) {
            // Copied to a local, so the action carries the type from the moment of selection even
            // if setCalculatorType runs again before the view applies it.
            CalculatorType type = this.calculatorType;
            dispatch((ViewAction<CalculatorActivityView>) view -> view.openCalculatorInfo(type));
        }
    }
}
