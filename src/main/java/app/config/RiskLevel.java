package app.config;

/**
 * LOW and UNSPECIFIED share one label resource id, so they display identically.
 */
public enum RiskLevel {
    LOW(2131821125),
    MEDIUM(2131821126),
    HIGH(2131821124),
    UNSPECIFIED(2131821125);

    // String resource id of the label shown for this risk level.
    private final int labelResId;

    RiskLevel(int labelResId) {
        this.labelResId = labelResId;
    }

    public final int getTextRes() {
        return labelResId;
    }
}
