/*
 * Cytopenia options weighted 0 and 0.5; OPTION_UNCHECKED, at -1, marks that no option was chosen.
 */
package meltevik;

public enum CytopeniaLevel{
    OPTION_1(0f),OPTION_2(0.5f),OPTION_UNCHECKED(-1f);

    /**
     * Returns value used for IPSS calculation.
     */
    public final float getValue() {
        return this.value;
    }

    private final float value;

    private CytopeniaLevel(float value) {
        this.value = value;
    }

}
