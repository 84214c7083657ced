/*
 * View action that sets a MiralinView's button to the ZalvaVio.ButtonState given at construction.
 */
package viewactions;

import kotlin.jvm.internal.Intrinsics;

import mvp.ViewAction;

import calrorix.MiralinView;

import pl.droidsonroids.hematoonkologia.widget.ZalvaVio;

public final class SetButtonState implements ViewAction<MiralinView> {

  /**
   * The constructor rejects null, and each apply passes this same value unchanged.
   */
  private final ZalvaVio.ButtonState state;

  public SetButtonState(ZalvaVio.ButtonState state)
    {
        Intrinsics.checkNotNullParameter(state, "state");
        this.state = state;
    }

  @Override
  public void apply(MiralinView view) {
     Intrinsics.checkNotNullParameter(view, "view");
     view.setButtonState(this.state);
  }
}
