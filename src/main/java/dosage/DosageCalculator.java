/*
 * Singleton computing a GfrResult from GfrData as (140 − age) × body weight ÷ (serum creatinine ×
 * unit value × 72) × sex value, passed to MathUtils.round with 3.
 */
package dosage;

import kotlin.jvm.internal.Intrinsics;

import gfr2.GfrData;
import gfr2.GfrResult;

import util.MathUtils;

public final class DosageCalculator {
   public static final DosageCalculator INSTANCE = new DosageCalculator();

   private DosageCalculator() {
   }

   public final GfrResult calculateDose(GfrData argument) {
      Intrinsics.checkNotNullParameter(argument, "argument");
      GfrResult result = new GfrResult(0.0F, 1, null);
      // Example: age 68, weight 72, creatinine 1, unit and sex values 1 give 72 × 72 ÷ 72 × 1 =
      // 72.
      result.setValue(MathUtils.round((140 - argument.getAge()) * argument.getBodyWeight() / (argument.getSerumCreatinineLevel() * argument.getUnit().getValue() * 72) * argument.getSex().getValue(), 3));
      return result;
   }
}
