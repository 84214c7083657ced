/*
 * Each call builds a new CalculatorPresenter whose use case is still unset.
 */
package calculator.ui2;

import dagger.internal.Factory;

public abstract class CalculatorPresenterFactory implements Factory {
   public static CalculatorPresenter newInstance() {
      return new CalculatorPresenter();
   }
}
