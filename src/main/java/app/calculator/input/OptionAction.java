/*
 * View action holding an Option that is fixed at construction. When applied, it asks OptionChecker
 * whether that option is checked and passes the resulting boolean to showOptionState.
 */
package app.calculator.input;

import kotlin.jvm.internal.Intrinsics;

import calculator.Option;
import calculator.OptionChecker;

import mvp.ViewAction;

public final class OptionAction implements ViewAction<CalculatorView> {
    final Option option;

    OptionAction(Option option) {
        this.option = option;
    }

    @Override
    public void apply(CalculatorView calculatorView) {
        Intrinsics.checkNotNullParameter(calculatorView, "view");
        calculatorView.showOptionState(OptionChecker.INSTANCE.isChecked(this.option));
    }
}
