/*
 * Orders the four risk bands from LOW to HIGH; each carries a fixed int returned by getColorRes.
 */
package app.ipi.model;

public enum RiskLevel {
    LOW(2131820917),
    MEDIUM_LOW(2131820919),
    MEDIUM_HIGH(2131820918),
    HIGH(2131820916);

    private final int colorRes;

    RiskLevel(int colorRes) {
        this.colorRes = colorRes;
    }

    public final int getColorRes() {
        return this.colorRes;
    }
}
