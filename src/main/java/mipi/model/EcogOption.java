/*
 * ECOG choices, each holding a double; OPTION_UNCHECKED (-1.0) means no choice and fails
 * MipiValidator.isComplete.
 */
package mipi.model;

public enum EcogOption {
   OPTION_1(0.0),
   OPTION_2(0.6978),
   OPTION_UNCHECKED(-1.0);

   private final double value;

   private EcogOption(double value) {
      this.value = value;
   }

   public final double getValue() {
      return this.value;
   }
}
