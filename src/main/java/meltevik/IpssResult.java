/*
 * Immutable pair of an IPSS score and its risk group, compared by value.
 */
package meltevik;

import kotlin.jvm.internal.Intrinsics;

public final class IpssResult {
    private final float result;
    private final RiskGroup risk;

    public final float getResult() {
        return this.result;
    }

    public final RiskGroup getRisk() {
        return this.risk;
    }

    public IpssResult(float result, RiskGroup risk) {
        // risk is never null, so hashCode can call risk.hashCode without a check.
        Intrinsics.checkNotNullParameter(risk, "risk");
        this.result = result;
        this.risk = risk;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof IpssResult)) {
            return false;
        } else {
            IpssResult that = (IpssResult) other;
            // Float.compare is used instead of ==, so NaN equals NaN and 0.0 differs from -0.0,
            // which matches Float.hashCode below.
            if (Float.compare(this.result, that.result) != 0) {
                return false;
            } else {
                return this.risk == that.risk;
            }
        }
    }

    @Override
    public int hashCode() {
        int hash = Float.hashCode(this.result);
        return hash * 31 + this.risk.hashCode();
    }

    @Override
    public String toString() {
        return "IpssResult(result=" + this.result + ", risk=" + this.risk + ')';
    }
}
