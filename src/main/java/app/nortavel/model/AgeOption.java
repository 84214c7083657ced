/*
 * Age choices, each holding an int value; OPTION_UNCHECKED holds -1 and means nothing has been
 * picked yet.
 */
package app.nortavel.model;

public enum AgeOption {
    OPTION_UNCHECKED(-1),
    OPTION_1(0),
    OPTION_2(1);

    private final int value;

    private AgeOption(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }
}
