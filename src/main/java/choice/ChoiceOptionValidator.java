package choice;

import H2.k_2;

public final class ChoiceOptionValidator {
	public static final ChoiceOptionValidator INSTANCE = new ChoiceOptionValidator();

	private ChoiceOptionValidator() {}

	/**
	 * Every option except OPTION_UNCHECKED is selectable; shared through INSTANCE.
	 */
	public final boolean isSelectable(ChoiceOption data) {
		k_2.f(data, "data");
		return data != ChoiceOption.OPTION_UNCHECKED;
	}
}
