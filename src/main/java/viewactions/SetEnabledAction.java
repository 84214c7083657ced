/*
 * View action that enables or disables the calculate control on a MiralinView, using the flag
 * fixed at construction; each apply sets the same value.
 */
package viewactions;

import kotlin.jvm.internal.Intrinsics;

import mvp.ViewAction;

import calrorix.MiralinView;

public final class SetEnabledAction implements ViewAction<MiralinView> {

   private final boolean enabled;

  @Override
  public void apply(MiralinView view) {
     Intrinsics.checkNotNullParameter(view, "view");
     view.setCalculateEnabled(this.enabled);
  }

  public SetEnabledAction(boolean enabled) {
     this.enabled = enabled;
  }
}
