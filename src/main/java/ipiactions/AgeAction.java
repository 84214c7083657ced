/*
 * Shows the out-of-node layout for AgeGroup.OPTION_2 and hides it for any other value, null
 * included, each time the action is applied.
 */
package ipiactions;

import app.ipi.model.AgeGroup;

import ipi.ui.IpiView;

import mvp.ViewAction;

/**
 * The out-of-node question belongs to the second age group only; hiding it also clears its answer.
 */
public final class AgeAction implements ViewAction<IpiView> {
   private final AgeGroup age;

   public AgeAction(AgeGroup age) {
      this.age = age;
   }

   @Override
   public void apply(IpiView view) {
      if (this.age == AgeGroup.OPTION_2) {
         view.showOutOfNodeLymphomaLayout();
      } else {
         view.hideOutOfNodeLymphomaLayout();
      }
   }
}
