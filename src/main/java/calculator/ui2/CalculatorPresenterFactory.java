package calculator.ui2;

import u2.a_2;

public abstract class CalculatorPresenterFactory implements a_2 {
   /**
    * Each call creates a new presenter whose calculateUseCase stays unset until injected.
    */
   public static CalculatorPresenter create() {
      return new CalculatorPresenter();
   }
}
