/*
 * Two-choice setting mapping OPTION_1 to integer 1 and OPTION_2 to 0.
 */
package app.config;

public enum FourthValueOption {
    OPTION_1(1),
    OPTION_2(0);

    private final int value;

    FourthValueOption(int value) {
        this.value = value;
    }

    public final int getValue() {
        return value;
    }
}
