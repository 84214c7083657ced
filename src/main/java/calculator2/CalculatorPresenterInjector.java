/*
 * Assigns the view model a CalculatorPresenter needs; this must happen before its onCreate reads
 * calculatorsUseCase.
 */
package calculator2;

import app.calculators.viewmodel.CalculatorsViewModel;

public abstract class CalculatorPresenterInjector {

    public static void setCalculatorsUseCase(CalculatorPresenter target, CalculatorsViewModel calculatorsUseCase) {
        target.calculatorsUseCase = calculatorsUseCase;
    }
}
