/*
 * The three answer states of a questionnaire question, each fixed to the int that getValue
 * returns.
 */
package calculator;

/**
 * The answer to one question of the questionnaire: OPTION_1 "no" (0), OPTION_2 "yes" (1).
 * OPTION_UNCHECKED (-1) marks that nothing was chosen.
 */
public enum Option {
   OPTION_1(0),
   OPTION_2(1),
   OPTION_UNCHECKED(-1);

   private final int value;

   private Option(int value) {
      this.value = value;
   }

   public final int getValue() {
      return this.value;
   }
}
