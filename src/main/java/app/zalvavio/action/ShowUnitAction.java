/*
 * Switches a GfrView's unit display for the unit chosen at construction: MILLIMOLES_PER_LITER
 * calls showUmolUnit and MILLIGRAMS_PER_DECILITER calls showMgDlUnit.
 */
package app.zalvavio.action;

import kotlin.jvm.internal.Intrinsics;

import mvp.BaseView;
import mvp.ViewAction;

import gfr.GfrView;

import units.CalculatorUnit;

public final class ShowUnitAction implements ViewAction {
    private final CalculatorUnit unit;

    public ShowUnitAction(CalculatorUnit calculatorUnit) {
        Intrinsics.checkNotNullParameter(calculatorUnit, "calculatorUnit");
        this.unit = calculatorUnit;
    }

    @Override // view.ViewAction
    public void apply(BaseView baseView) {
        applyTo((GfrView) baseView);
    }

    public void applyTo(GfrView gfrView) {
        Intrinsics.checkNotNullParameter(gfrView, "view");
        switch (this.unit) {
            case MILLIMOLES_PER_LITER:
                gfrView.showUmolUnit();
                break;
            case MILLIGRAMS_PER_DECILITER:
                gfrView.showMgDlUnit();
                break;
            // Any other CalculatorUnit leaves the view unchanged. A null unit cannot reach the
            // switch, because the constructor rejects it.
            default:
                break;
        }
    }
}
