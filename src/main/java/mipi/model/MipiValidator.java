/*
 * Stateless singleton that reports whether every MipiData field has moved off its unset marker;
 * for example, age 65 with ecog still OPTION_UNCHECKED gives false.
 */
package mipi.model;

import kotlin.jvm.internal.Intrinsics;

public final class MipiValidator {
   public static final MipiValidator INSTANCE = new MipiValidator();

   private MipiValidator() {
   }

   public final boolean isComplete(MipiData mipiData) {
      Intrinsics.checkNotNullParameter(mipiData, "mipiData");
      boolean complete;
      // The exact comparison with -1.0 works because unset wbc is stored as that literal; any
      // other value, even a different negative one, counts as entered.
      if (mipiData.getAge() != -1
         && mipiData.getEcog() != EcogOption.OPTION_UNCHECKED
         && mipiData.getLdhActivity() != -1
         && mipiData.getLdh() != -1
         && mipiData.getWbc() != -1.0) {
         complete = true;
      } else {
         complete = false;
      }

      return complete;
   }
}
