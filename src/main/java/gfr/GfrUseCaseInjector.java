/*
 * Sets the presenter's use case field directly; this must run before any calculation.
 */
package gfr;

import app.wrapper.ObservableWrapper;

public abstract class GfrUseCaseInjector {
    public static void injectUseCase(GfrPresenter gfrPresenter, ObservableWrapper calculateGfrUseCase) {
        gfrPresenter.calculateGfrUseCase = calculateGfrUseCase;
    }
}
