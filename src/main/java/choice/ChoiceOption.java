/*
 * Each choice carries a resource id; OPTION_UNCHECKED holds -1 instead and is the one value
 * ChoiceOptionValidator rejects.
 */
package choice;

public enum ChoiceOption {
	OPTION_1(
			2131821094
	),
	OPTION_2(
			2131821095
	),
	OPTION_3(
			2131821096
	),
	OPTION_UNCHECKED(-1);

	private final int resourceId;

	ChoiceOption(int resourceId) {
		this.resourceId = resourceId;
	}

	public final int getResourceId() {
		return resourceId;
	}
}
