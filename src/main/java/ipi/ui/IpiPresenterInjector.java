/*
 * Sets the presenter's use case field, which getCalculateUseCase reads and throws on while it is
 * unset.
 */
package ipi.ui;

import app.usecase.SyrizoDataUseCase;

public abstract class IpiPresenterInjector {
   public static void injectCalculateUseCase(IpiPresenter instance, SyrizoDataUseCase useCase) {
      instance.calculateUseCase = useCase;
   }
}
