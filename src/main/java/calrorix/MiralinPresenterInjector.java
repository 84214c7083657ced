package calrorix;

import usecase.CalculateHasfordUseCase;

public abstract class MiralinPresenterInjector {
    public static void injectUseCase(MiralinPresenter instance, CalculateHasfordUseCase useCase) {
        // Sets the field that getCalculateMiralinUseCase reads; calculating before this runs
        // throws.
        instance.calculateMiralinUseCase = useCase;
    }
}
