/*
 * Three risk grades, each holding an int id that getResourceId returns for looking up its display
 * string.
 */
package app.nortavel.model;

public enum RiskLevel {
    // string resource ids
    LOW(2131820874),
    MEDIUM(2131820875),
    HIGH(2131820873);

    private final int resourceId;

    public final int getResourceId() {
        return this.resourceId;
    }

    private RiskLevel(int resourceId) {
        this.resourceId = resourceId;
    }
}
