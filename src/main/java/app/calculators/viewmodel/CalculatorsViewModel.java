/*
 * Exposes the calculator list as an RxJava Single: observeCalculators wraps a provider call in a
 * no-argument function and hands it to the inherited createSingle. The provider is fixed at
 * construction and must not be null.
 */
package app.calculators.viewmodel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import io.reactivex.Single;

import provider.CalculatorProvider;

import app.base.SingleUseCase;

import java.util.List;

public class CalculatorsViewModel extends SingleUseCase {
    private final CalculatorProvider calculatorsProvider;

    public CalculatorsViewModel(CalculatorProvider calculatorsProvider) {
        Intrinsics.checkNotNullParameter(calculatorsProvider, "calculatorsProvider");
        this.calculatorsProvider = calculatorsProvider;
    }

    public Single observeCalculators() {
        final class CalculatorsLambda extends Lambda implements Function0 {
            CalculatorsLambda() {
                super(0);
            }

            @Override // kotlin.jvm.functions.Function0
            public final List invoke() {
                // The provider is read here, inside invoke, not when observeCalculators runs, so
                // createSingle decides when the list is fetched.
                return CalculatorsViewModel.this.getCalculatorsProvider().getCalculators();
            }
        }
        return createSingle(new CalculatorsLambda());
    }

    public CalculatorProvider getCalculatorsProvider() {
        return this.calculatorsProvider;
    }
}
