/*
 * Node count choices, each holding an int value; OPTION_UNCHECKED holds -1 and means nothing has
 * been picked yet.
 */
package app.nortavel.model;

public enum NodeCountOption {
    OPTION_UNCHECKED(-1),
    OPTION_1(0),
    OPTION_2(1);

    private final int value;

    public final int getValue() {
        return this.value;
    }

    private NodeCountOption(int value) {
        this.value = value;
    }
}
