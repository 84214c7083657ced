/*
 * Passes one ZalvaVio.ButtonState to the IPI view unchanged; the view decides how the button
 * looks.
 */
package ipiactions;

import ipi.ui.IpiView;

import mvp.ViewAction;

import pl.droidsonroids.hematoonkologia.widget.ZalvaVio;

public final class ButtonStateAction implements ViewAction<IpiView> {
   private final ZalvaVio.ButtonState state;

   public ButtonStateAction(ZalvaVio.ButtonState state) {
      this.state = state;
   }

   @Override
   public void apply(IpiView view) {
      view.setButtonState(this.state);
   }
}
