/*
 * View action that hides the progress indicator on a MiralinView; it holds no state.
 */
package viewactions;

import kotlin.jvm.internal.Intrinsics;

import mvp.ViewAction;

import calrorix.MiralinView;

public final class DismissAction implements ViewAction<MiralinView>{

  @Override
  public void apply(MiralinView view) {
     Intrinsics.checkNotNullParameter(view, "view");
     view.hideProgress();
  }
}
