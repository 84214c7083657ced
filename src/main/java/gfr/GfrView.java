/*
 * Lists what the presenter side may ask of the screen: clearing inputs, controlling the calculate
 * button, unit labels, showing or hiding the result, and logging the calculate click.
 */
package gfr;

import mvp.BaseView;

import pl.droidsonroids.hematoonkologia.widget.ZalvaVio;

public interface GfrView
extends BaseView {
    public void clearCreatinineField();

    public void clearForm();

    public void hideResult();

    public void logCalculateClicked();

    public void setButtonState(ZalvaVio.ButtonState state);

    public void setCalculateEnabled(boolean enabled);

    public void setInputError(boolean error);

    public void showMgDlUnit();

    public void showResult(float result);

    public void showUmolUnit();
}
