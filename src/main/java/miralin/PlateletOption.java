package miralin;

/**
 * -1 marks an unanswered choice, which MiralinValidator rejects as incomplete.
 */
public enum PlateletOption {
    OPTION_1(0),
    OPTION_2(1),
    OPTION_UNCHECKED(-1);
    
    private final int value;

    private PlateletOption(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }
}
