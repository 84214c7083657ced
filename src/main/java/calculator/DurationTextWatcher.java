package calculator;

import H2.k_2;
import H2.l_2;

import app.core.u_2;

/**
 * Gets WBC-field text and hands it to setDuration, which stores it as WBC.
 */
final class DurationTextWatcher extends l_2 implements G2.l_2 {
	final CalculatorFragment fragment;

	@Override
	public Object invoke(Object object) {
		onTextChanged((String)object);
		return u_2.a;
	}

	public final void onTextChanged(String it) {
		k_2.f(it, "it");
		CalculatorFragment.getPresenter(fragment).setDuration(it);
	}

	DurationTextWatcher(CalculatorFragment calculatorFragment) {
		super(1);
		this.fragment = calculatorFragment;
	}
}
