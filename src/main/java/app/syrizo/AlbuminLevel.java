package app.syrizo;

public enum AlbuminLevel {
    OPTION_1(0),
    OPTION_2(1),
    /**
     * Code -1 marks no selection, and SyrizoValidator rejects it.
     */
    OPTION_UNCHECKED(-1);

    private final int code;

    AlbuminLevel(int code) {
        this.code = code;
    }
}
