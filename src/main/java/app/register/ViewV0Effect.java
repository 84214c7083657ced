/*
 * A view action that shows the pwz error, sent after the pwz pause when the value fails
 * validation.
 */
package app.register;

import androidx.annotation.NonNull;

import mvp.BaseView;
import mvp.ViewAction;

public final class ViewV0Effect implements ViewAction {
    @Override
    public void apply(BaseView view) {
        // Only a RegisterView works here; any other view fails the cast.
        applyV0((RegisterView) view);
    }

    public void applyV0(@NonNull RegisterView view) {
        view.showPwzError();
    }
}
