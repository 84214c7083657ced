/*
 * Sets the presenter's use case field directly; getCalculateUseCase requires that field to be
 * non-null.
 */
package app.surfacearea;

import usecase.CalculateBodySurfaceAreaUseCase;

public abstract class CalculatorPresenterInjector {

    public static void injectCalculateUseCase(CalculatorPresenter instance, CalculateBodySurfaceAreaUseCase calculateUseCase) {
        instance.calculateUseCase = calculateUseCase;
    }
}
