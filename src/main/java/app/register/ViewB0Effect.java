/*
 * A view action that hides the pwz error, sent by RegisterPresenter on each pwz keystroke.
 */
package app.register;

import androidx.annotation.NonNull;

import mvp.BaseView;
import mvp.ViewAction;

public final class ViewB0Effect implements ViewAction {
    @Override
    public void apply(BaseView view) {
        // The cast throws ClassCastException if the view is not a RegisterView.
        applyB0((RegisterView) view);
    }

    public void applyB0(@NonNull RegisterView view) {
        view.hidePwzError();
    }
}
