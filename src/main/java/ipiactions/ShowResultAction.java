/*
 * Carries one RiskLevel to the IPI view; each time the action is applied, it shows the result and
 * logs the click.
 */
package ipiactions;

import app.ipi.model.RiskLevel;

import ipi.ui.IpiView;

import mvp.ViewAction;

/**
 * Shows the risk text (RiskLevel.getColorRes holds its string id), then logs the calculation.
 */
public final class ShowResultAction implements ViewAction<IpiView> {
   private final RiskLevel riskLevel;

   public ShowResultAction(RiskLevel riskLevel) {
      this.riskLevel = riskLevel;
   }

   @Override
   public void apply(IpiView view) {
      view.showResult(this.riskLevel.getColorRes());
      // Runs after showResult, so the click is logged only once the result is on screen.
      view.logCalculateClicked();
   }
}
