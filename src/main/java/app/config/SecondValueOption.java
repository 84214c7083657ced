/*
 * Two-choice setting mapping OPTION_1 to integer 0 and OPTION_2 to 1.
 */
package app.config;

public enum SecondValueOption {
    OPTION_1(0),
    OPTION_2(1);

    private final int value;

    SecondValueOption(int value) {
        this.value = value;
    }

    public final int getValue() {
        return value;
    }
}
