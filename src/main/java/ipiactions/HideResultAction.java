/*
 * A stateless action that hides the IPI result on the view.
 */
package ipiactions;

import ipi.ui.IpiView;

import mvp.ViewAction;

public final class HideResultAction implements ViewAction<IpiView> {

   @Override
   public void apply(IpiView view) {
      view.hideIpiResult();
   }
}
