/*
 * Screen operations the calculator view provides: logging a calculate click, showing or hiding the
 * result, button enabling and state, and clearing the form.
 */
package calculator.ui2;

import mvp.BaseView;

import pl.droidsonroids.hematoonkologia.widget.ZalvaVio;

public interface CalculatorView extends BaseView {
   void logCalculateClicked();

   void hideResult();

   void setButtonEnabled(boolean enabled);

   void setButtonState(ZalvaVio.ButtonState state);

   void resetForm();

   void showResult(int descriptionRes);
}
