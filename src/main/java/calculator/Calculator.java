/*
 * Keeps one answer per question, keyed by its layout id, and scores the answers by weight.
 * Question steps call setOption, where a repeat for the same layout replaces the earlier value,
 * and the result step calls getResult. CalculatorSteps walks LAYOUTS to order the steps, and
 * getResult pairs LAYOUTS with WEIGHTS by index, so both arrays must keep the same length and
 * order.
 */
package calculator;

import java.util.HashMap;
import java.util.Map;

import pl.droidsonroids.hematoonkologia.R;

/**
 * Holds the answers of the questionnaire, one per question layout, and scores them. One instance is
 * shared by the question steps and the result step.
 */
public final class Calculator {
   /**
    * The question layouts in the order they are shown.
    */
   static final int[] LAYOUTS = {
      R.layout.fragment_calculator_1, R.layout.fragment_calculator_2, R.layout.fragment_calculator_3,
      R.layout.fragment_calculator_4, R.layout.fragment_calculator_5, R.layout.fragment_calculator_6,
      R.layout.fragment_calculator_7, R.layout.fragment_calculator_8, R.layout.fragment_calculator_9,
      R.layout.fragment_calculator_10, R.layout.fragment_calculator_11, R.layout.fragment_calculator_12,
      R.layout.fragment_calculator_13, R.layout.fragment_calculator_14, R.layout.fragment_calculator_15,
      R.layout.fragment_calculator_16, R.layout.fragment_calculator_17
   };

   /**
    * The weight of each question, in the order of LAYOUTS.
    */
   private static final int[] WEIGHTS = {1, 1, 1, 1, 1, 1, 1, 1, 1, 2, 2, 2, 2, 3, 3, 3, 3};

   private final Map<Integer, Integer> options = new HashMap<>();

   public final void setOption(int layoutId, int value) {
      options.put(layoutId, value);
   }

   /**
    * Sums the weights of the questions answered "yes": 0 is the low risk group, 1-2 the
    * intermediate one, 3 and more the high one.
    */
   public final RiskResult getResult() {
      int score = 0;
      for (int i = 0; i < WEIGHTS.length; i++) {
         Integer value = options.get(LAYOUTS[i]);
         if (value != null) {
            // Unanswered questions have no entry and add nothing; yes (1) on the first and tenth
            // questions gives 1 + 2 = 3, the high group.
            score += value * WEIGHTS[i];
         }
      }
      if (score == 0) {
         // After the label come non-relapse mortality and overall survival in percent, in
         // RiskResult's order.
         return new RiskResult(score, "niskie", 14, 71);
      }
      if (score <= 2) {
         return new RiskResult(score, "pośrednie", 21, 60);
      }
      return new RiskResult(score, "wysokie", 41, 34);
   }
}
