/*
 * Sets whether the IPI view's calculate control is enabled, using the flag fixed at construction.
 */
package ipiactions;

import ipi.ui.IpiView;

import mvp.ViewAction;

public final class CalculateEnabledAction implements ViewAction<IpiView> {
   private final boolean enabled;

   public CalculateEnabledAction(boolean enabled) {
      this.enabled = enabled;
   }

   @Override
   public void apply(IpiView view) {
      view.setCalculateEnabled(this.enabled);
   }
}
