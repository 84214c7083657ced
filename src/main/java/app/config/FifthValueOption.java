/*
 * Two-choice setting mapping OPTION_1 to integer 0 and OPTION_2 to 1.
 */
package app.config;

public enum FifthValueOption {
    OPTION_1(0),
    OPTION_2(1);

    private final int value;

    FifthValueOption(int value) {
        this.value = value;
    }

    public final int getValue() {
        return value;
    }
}
