/*
 * Two mutable floats, basophilis and spleenSize, that BrinorexPresenter fills from text input and
 * BrinorexValidator checks against the -1.0f marker. The bit-mask constructor supplies that marker
 * for any field whose bit is set. equals, hashCode and toString all read both fields, so two
 * instances are equal exactly when both floats match under Float.compare.
 */
package app.brinorex.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Mutable inputs for one BRINOREX calculation. The presenter edits one instance in place, so its hash
 * changes with each edit.
 */
public final class BrinorexData
{
    private float basophilis;
    private float spleenSize;
    
    public BrinorexData(final float basophilis, final float spleenSize) {
        this.basophilis = basophilis;
        this.spleenSize = spleenSize;
    }
    
    public final float getBasophilis() {
        return this.basophilis;
    }
    
    public final float getSpleenSize() {
        return this.spleenSize;
    }
    
    public final void setBasophilis(final float basophilis) {
        this.basophilis = basophilis;
    }
    
    public final void setSpleenSize(final float spleenSize) {
        this.spleenSize = spleenSize;
    }
    
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BrinorexData)) {
            return false;
        }
        final BrinorexData brinorexData = (BrinorexData)o;
        // Float.compare treats two NaN values as equal and tells 0.0f from -0.0f, which matches
        // the bit patterns hashCode uses, so equal objects always hash alike.
        return Float.compare(this.basophilis, brinorexData.basophilis) == 0 && Float.compare(this.spleenSize, brinorexData.spleenSize) == 0;
    }
    
    @Override
    public int hashCode() {
        // Combines the raw bits of both floats as first * 31 + second, and int overflow simply
        // wraps.
        return Float.floatToIntBits(this.basophilis) * 31 + Float.floatToIntBits(this.spleenSize);
    }
    
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("BrinorexData(basophilis=");
        sb.append(this.basophilis);
        sb.append(", spleenSize=");
        sb.append(this.spleenSize);
        sb.append(")");
        return sb.toString();
    }
    
    // -1.0f marks a value that has not been entered yet.
    public BrinorexData(final float basophilis, final float spleenSize, final int n, final DefaultConstructorMarker defaultConstructorMarker) {
        // Each set bit of n replaces the matching argument. n = 3 sets bits 0x1 and 0x2, so new
        // BrinorexData(0.0f, 0.0f, 3, null) yields -1.0f for both fields and the 0.0f arguments
        // are ignored.
        this((n & 0x1) != 0x0 ? -1.0f : basophilis, (n & 0x2) != 0x0 ? -1.0f : spleenSize);
    }
}
