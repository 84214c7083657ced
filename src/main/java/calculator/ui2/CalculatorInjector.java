/*
 * Sets a CalculateUseCase into the presenter's public field; the presenter throws on calculation
 * while that field is unset.
 */
package calculator.ui2;

import usecase.CalculateUseCase;

public abstract class CalculatorInjector {
   public static void injectUseCase(CalculatorPresenter presenter, CalculateUseCase calculateUseCase) {
      presenter.calculateUseCase = calculateUseCase;
   }
}
