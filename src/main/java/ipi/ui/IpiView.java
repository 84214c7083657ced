/*
 * Display operations IpiFragment implements for the presenter: the result panel, the out-of-node
 * section, form reset, and the calculate button's enabled flag and state.
 */
package ipi.ui;

import mvp.BaseView;

import pl.droidsonroids.hematoonkologia.widget.ZalvaVio;

public interface IpiView extends BaseView {
   void logCalculateClicked();

   void hideIpiResult();

   void showOutOfNodeLymphomaLayout();

   void hideOutOfNodeLymphomaLayout();

   void resetForm();

   void setCalculateEnabled(boolean enabled);

   void setButtonState(ZalvaVio.ButtonState state);

   void showResult(int resultId);
}
