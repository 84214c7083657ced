/*
 * Immutable pair of an integer result and a RiskLevel, with value equality over both fields.
 */
package app.config;

public final class PlasmicResult {
    private final int result;
    private final RiskLevel risk;

    public PlasmicResult(int result, RiskLevel risk) {
        this.result = result;
        this.risk = risk;
    }

    public final int getResult() {
        return result;
    }

    public final RiskLevel getRisk() {
        return risk;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PlasmicResult)) {
            return false;
        }
        PlasmicResult other = (PlasmicResult) o;
        // Compares the integer first, then the risk by enum identity, which tolerates a null risk.
        if (result != other.result) {
            return false;
        }
        return risk == other.risk;
    }

    @Override
    public int hashCode() {
        // Needs a non-null risk; folds result times 31 with the risk's identity-based enum hash.
        return result * 31 + risk.hashCode();
    }

    @Override
    public String toString() {
        return "PlasmicResult(result=" + result + ", risk=" + risk + ")";
    }
}
