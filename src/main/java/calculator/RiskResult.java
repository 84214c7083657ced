/*
 * An immutable holder of the four figures Calculator.getResult produces, read back through
 * numbered getters.
 */
package calculator;

/**
 * The comorbidity index: the score, its risk group, and the group's non-relapse mortality and
 * overall survival after two years, in percent.
 */
public final class RiskResult {
   private final int score;
   private final String riskGroup;
   private final int nonRelapseMortality;
   private final int overallSurvival;

   public RiskResult(int score, String riskGroup, int nonRelapseMortality, int overallSurvival) {
      this.score = score;
      this.riskGroup = riskGroup;
      this.nonRelapseMortality = nonRelapseMortality;
      this.overallSurvival = overallSurvival;
   }

   /**
    * firstValue is the score, secondValue the risk group, thirdValue non-relapse mortality and
    * fourthValue overall survival, in the constructor's order.
    */
   public final int firstValue() {
      return this.score;
   }

   public final String secondValue() {
      return this.riskGroup;
   }

   public final int thirdValue() {
      return this.nonRelapseMortality;
   }

   public final int fourthValue() {
      return this.overallSurvival;
   }
}
