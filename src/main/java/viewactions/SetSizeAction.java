package viewactions;

import kotlin.jvm.internal.Intrinsics;

import mvp.ViewAction;

import calrorix.MiralinView;

public final class SetSizeAction  implements ViewAction<MiralinView>{

  private final float size;

  @Override
  public void apply(MiralinView view) {
      Intrinsics.checkNotNullParameter(view, "view");
      float s= this.size;
      // 780 itself shows low risk and 1480 shows high risk. NaN fails both tests and lands
      // in the last branch.
      if (s <= 780f) {
          view.showIntermediateOne(s);
      } else if (s < 1480f) {
          view.showIntermediateTwo(s);
      } else {
          view.showHighRisk(s);
      }

      // Runs after whichever branch was taken.
      view.logCalculateClicked();
  }

  public SetSizeAction(float size) {
      this.size = size;
  }
}
