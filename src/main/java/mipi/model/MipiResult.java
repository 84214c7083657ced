/*
 * Immutable pair of a computed MIPI value and its RiskLevel. Two results are equal only when
 * Double.compare finds the values identical and the risk constants are the same.
 */
package mipi.model;

import kotlin.jvm.internal.Intrinsics;

public final class MipiResult {
   private final double value;
   private final RiskLevel risk;

   public MipiResult(double value, RiskLevel risk) {
      super();
      Intrinsics.checkNotNullParameter(risk, "risk");
      this.value = value;
      this.risk = risk;
   }

   public final RiskLevel getRisk() {
      return this.risk;
   }

   public final double getValue() {
      return this.value;
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof MipiResult)) {
         return false;
      } else {
         MipiResult other = (MipiResult)o;
         if (Double.compare(this.value, other.value) != 0) {
            return false;
         } else {
            return this.risk == other.risk;
         }
      }
   }

   @Override
   public int hashCode() {
      // Combines the same two fields that equals compares, so equal results hash alike.
      return Double.hashCode(this.value) * 31 + this.risk.hashCode();
   }

   @Override
   public String toString() {
      return "MipiResult(value=" + this.value + ", risk=" + this.risk + ')';
   }
}
