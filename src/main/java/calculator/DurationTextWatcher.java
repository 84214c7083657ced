/*
 * Adapts a Kotlin one-argument function to the presenter: invoke casts its argument to String,
 * rejects null, and calls setDuration, which stores the text parsed as a double as the WBC value.
 */
package calculator;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class DurationTextWatcher extends Lambda implements Function1 {
	final CalculatorFragment fragment;

	@Override
	public Object invoke(Object object) {
		onTextChanged((String)object);
		return Unit.INSTANCE;
	}

	public final void onTextChanged(String it) {
		Intrinsics.checkNotNullParameter(it, "it");
		CalculatorFragment.getPresenter(fragment).setDuration(it);
	}

	DurationTextWatcher(CalculatorFragment calculatorFragment) {
		super(1);
		this.fragment = calculatorFragment;
	}
}
