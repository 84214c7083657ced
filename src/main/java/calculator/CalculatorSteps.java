/*
 * Decides which screen follows a question by its position in Calculator.LAYOUTS, so reordering
 * that array reorders the questionnaire.
 */
package calculator;

import androidx.fragment.app.Fragment;

import app.calculator.input.InputFragment;
import app.calculator.result.ResultFragment;

/**
 * The order of the questionnaire's steps.
 */
public final class CalculatorSteps {
   private CalculatorSteps() {
   }

   /**
    * The screen that follows the question shown by layoutId: the next question, or the result after
    * the last one.
    */
   public static Fragment nextStep(int layoutId) {
      // Stops one short of the end, so the last layout and any unknown id fall through to the
      // result; fragment_calculator_3 leads to fragment_calculator_4.
      for (int i = 0; i < Calculator.LAYOUTS.length - 1; i++) {
         if (Calculator.LAYOUTS[i] == layoutId) {
            return InputFragment.Companion.newInstance(Calculator.LAYOUTS[i + 1]);
         }
      }
      return new ResultFragment();
   }
}
