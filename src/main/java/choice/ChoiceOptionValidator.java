/*
 * Singleton check: every ChoiceOption except OPTION_UNCHECKED is selectable; a null argument fails
 * the parameter check instead of returning false.
 */
package choice;

import kotlin.jvm.internal.Intrinsics;

public final class ChoiceOptionValidator {
	public static final ChoiceOptionValidator INSTANCE = new ChoiceOptionValidator();

	private ChoiceOptionValidator() {}

	public final boolean isSelectable(ChoiceOption data) {
		Intrinsics.checkNotNullParameter(data, "data");
		return data != ChoiceOption.OPTION_UNCHECKED;
	}
}
