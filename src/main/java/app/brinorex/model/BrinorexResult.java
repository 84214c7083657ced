/*
 * Pairs a computed float value with a RiskLevel, and BrinorexFormFragment.showResult formats the
 * risk's string resource with that value. Both fields are mutable, and risk is checked against
 * null in both the constructor and the setter. Equality compares value with Float.compare and risk
 * by identity.
 */
package app.brinorex.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class BrinorexResult
{
    private float value;
    
    /**
     * Never null, because the constructor and setRisk both reject null through Intrinsics checks.
     */
    private RiskLevel risk;

    public BrinorexResult(final float value, final RiskLevel risk) {
        Intrinsics.checkNotNullParameter(risk, "risk");
        this.value = value;
        this.risk = risk;
    }

    public final RiskLevel getRisk() {
        return this.risk;
    }

    public final float getValue() {
        return this.value;
    }

    public final void setRisk(final RiskLevel risk) {
        Intrinsics.checkNotNullParameter(risk, "<set-?>");
        this.risk = risk;
    }

    public final void setValue(final float value) {
        this.value = value;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BrinorexResult)) {
            return false;
        }
        final BrinorexResult brinorexResult = (BrinorexResult)o;
        return Float.compare(this.value, brinorexResult.value) == 0 && this.risk == brinorexResult.risk;
    }
    
    @Override
    public int hashCode() {
        // Calls risk.hashCode() without a null check and relies on the constructor and setter
        // having rejected null.
        return Float.floatToIntBits(this.value) * 31 + this.risk.hashCode();
    }
    
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("BrinorexResult(value=");
        sb.append(this.value);
        sb.append(", risk=");
        sb.append(this.risk);
        sb.append(")");
        return sb.toString();
    }

    public BrinorexResult(final float value, final RiskLevel risk, final int n, final DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 0x1 of n replaces value with 0.0f and bit 0x2 replaces risk with RiskLevel.LOW, so n
        // = 2 keeps the given value but sets LOW.
        this((n & 0x1) != 0x0 ? 0.0f : value, (n & 0x2) != 0x0 ? RiskLevel.LOW : risk);
    }
}
