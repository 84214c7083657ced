/*
 * Mutable holder for five MIPI inputs, where -1 for ints, -1.0 for wbc and OPTION_UNCHECKED for
 * ecog mean not yet entered. The default-arguments constructor fills in those markers and
 * MipiValidator.isComplete checks for them. equals and hashCode cover all five fields, so a setter
 * call changes both, and an instance must not be mutated while it is used as a hash key.
 */
package mipi.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MipiData {
   private int age;
   private EcogOption ecog;
   private int ldhActivity;
   private int ldh;
   private double wbc;

   public MipiData(int age, EcogOption ecog, int ldhActivity, int ldh, double wbc) {
      Intrinsics.checkNotNullParameter(ecog, "ecog");
      this.age = age;
      this.ecog = ecog;
      this.ldhActivity = ldhActivity;
      this.ldh = ldh;
      this.wbc = wbc;
   }

   public final int getAge() {
      return this.age;
   }

   public final EcogOption getEcog() {
      return this.ecog;
   }

   public final int getLdh() {
      return this.ldh;
   }

   public final int getLdhActivity() {
      return this.ldhActivity;
   }

   public final double getWbc() {
      return this.wbc;
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof MipiData)) {
         return false;
      } else {
         MipiData other = (MipiData)o;
         if (this.age != other.age) {
            return false;
         } else if (this.ecog != other.ecog) {
            return false;
         } else if (this.ldhActivity != other.ldhActivity) {
            return false;
         } else if (this.ldh != other.ldh) {
            return false;
         } else {
            // Double.compare rather than == makes NaN equal to NaN and keeps 0.0 and -0.0 apart,
            // which matches Double.hashCode.
            return Double.compare(this.wbc, other.wbc) == 0;
         }
      }
   }

   public final void setAge(int age) {
      this.age = age;
   }

   public final void setEcog(EcogOption ecog) {
      // ecog must not be null; the check throws, naming the parameter "<set-?>".
      Intrinsics.checkNotNullParameter(ecog, "<set-?>");
      this.ecog = ecog;
   }

   public final void setLdh(int ldh) {
      this.ldh = ldh;
   }

   @Override
   public int hashCode() {
      // Multiply-by-31 chain over the same five fields that equals compares; int overflow may
      // wrap, which is harmless for a hash.
      return (((this.age * 31 + this.ecog.hashCode()) * 31 + this.ldhActivity) * 31 + this.ldh) * 31 + Double.hashCode(this.wbc);
   }

   public final void setLdhActivity(int ldhActivity) {
      this.ldhActivity = ldhActivity;
   }

   public final void setWbc(double wbc) {
      this.wbc = wbc;
   }

   @Override
   public String toString() {
      return "MipiData(age=" + this.age + ", ecog=" + this.ecog + ", ldhActivity=" + this.ldhActivity + ", ldh=" + this.ldh + ", wbc=" + this.wbc + ")";
   }

   // Default-arguments constructor: each bit set in mask replaces the matching argument with its default
   public MipiData(int age, EcogOption ecog, int ldhActivity, int ldh, double wbc, int mask, DefaultConstructorMarker marker) {
      // Example: mask 31 gives MipiData(-1, OPTION_UNCHECKED, -1, -1, -1.0), while mask 2 replaces
      // only ecog. The ldh test is written as == 0 with its branches swapped, which has the same
      // effect.
      this((mask & 1) != 0 ? -1 : age, (mask & 2) != 0 ? EcogOption.OPTION_UNCHECKED : ecog, (mask & 4) != 0 ? -1 : ldhActivity,
              (mask & 8) == 0 ? ldh : -1, (mask & 0x10) != 0 ? -1.0 : wbc);
   }
}
