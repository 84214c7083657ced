package calculator;

import H2.k_2;
import H2.l_2;

import app.core.u_2;

/**
 * Gets age-field text and hands it to setWeight, which stores it as the age.
 */
final class WeightTextWatcher extends l_2 implements G2.l_2 {
	final CalculatorFragment fragment;

	@Override
	public Object invoke(Object object) {
		onTextChanged((String)object);
		return u_2.a;
	}

	public final void onTextChanged(String it) {
		k_2.f(it, "it");
		CalculatorFragment.getPresenter(fragment).setWeight(it);
	}

	WeightTextWatcher(CalculatorFragment calculatorFragment) {
		super(1);
		this.fragment = calculatorFragment;
	}
}
