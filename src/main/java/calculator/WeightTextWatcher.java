/*
 * Adapts a Kotlin one-argument function to the presenter: invoke casts its argument to String,
 * rejects null, and calls setWeight, which stores the text parsed as an integer as the age.
 */
package calculator;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class WeightTextWatcher extends Lambda implements Function1 {
	final CalculatorFragment fragment;

	@Override
	public Object invoke(Object object) {
		onTextChanged((String)object);
		return Unit.INSTANCE;
	}

	public final void onTextChanged(String it) {
		Intrinsics.checkNotNullParameter(it, "it");
		CalculatorFragment.getPresenter(fragment).setWeight(it);
	}

	WeightTextWatcher(CalculatorFragment calculatorFragment) {
		super(1);
		this.fragment = calculatorFragment;
	}
}
