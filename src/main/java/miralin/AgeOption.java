package miralin;

/**
 * -1 marks an unanswered choice, which MiralinValidator rejects as incomplete.
 */
public enum AgeOption {
    OPTION_1(0),
    OPTION_2(1),
    OPTION_UNCHECKED(-1);
    
    private final int value;

    private AgeOption(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }
}
