/*
 * Two risk levels, each carrying the string resource id that showResult formats together with the
 * result value.
 */
package app.brinorex.model;

public enum RiskLevel
{
    LOW(2131820836), 
    HIGH(2131820835);
    
    private final int resId;
    
    private RiskLevel(final int resId) {
        this.resId = resId;
    }
    
    public final int getResId() {
        return this.resId;
    }
}
