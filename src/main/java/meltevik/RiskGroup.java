package meltevik;

public enum RiskGroup{
    /**
     * LOW and UNSPECIFIED carry the same resource id, so getValue returns the same value for
     * both.
     */
    LOW(2131820927),INTERMEDIATE_1(2131820925),INTERMEDIATE_2(2131820926),HIGH(2131820924),
    UNSPECIFIED(2131820927);

    /**
     * Returns the resource id associated with this risk group.
     */
    public final int getValue() {
        return this.labelRes;
    }

    private final int labelRes;

    private RiskGroup(int labelRes) {
        this.labelRes = labelRes;
    }
}
