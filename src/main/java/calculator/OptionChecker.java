/*
 * Decides whether a question has an answer; INSTANCE is the single shared checker.
 */
package calculator;

public final class OptionChecker {
   public static final OptionChecker INSTANCE = new OptionChecker();

   private OptionChecker() {
   }

   /**
    * An answer counts as given for every option except OPTION_UNCHECKED.
    */
   public final boolean isChecked(Option option) {
      return option != Option.OPTION_UNCHECKED;
   }
}
