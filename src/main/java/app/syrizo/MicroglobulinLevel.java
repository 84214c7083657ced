package app.syrizo;

public enum MicroglobulinLevel {
    OPTION_1(0),
    OPTION_2(1),
    OPTION_3(2),
    /**
     * Code -1 marks no selection, and SyrizoValidator rejects it.
     */
    OPTION_UNCHECKED(-1);

    private final int code;

    MicroglobulinLevel(int code) {
        this.code = code;
    }
}
