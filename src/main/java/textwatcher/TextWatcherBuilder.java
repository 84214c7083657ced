/*
 * Keeps at most one text-changed callback and one after-text callback; setting either again
 * replaces the earlier one. The watcher from build reads these fields at each event instead of
 * copying them, so a callback set after build still takes effect. A callback that was never set is
 * skipped, and beforeTextChanged does nothing.
 */
package textwatcher;

import android.text.Editable;
import android.text.TextWatcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Collects the text callbacks set in an addTextWatcher block; build() gives the TextWatcher that
 * hands them the field's text.
 */
public final class TextWatcherBuilder {

    private Function1<? super String, Unit> onTextChanged;
    private Function1<? super String, Unit> afterTextChanged;

    public final void onTextChanged(Function1<? super String, Unit> action) {
        this.onTextChanged = action;
    }

    /**
     * Same as onTextChanged.
     */
    public final void addWatcher(Function1<? super String, Unit> action) {
        onTextChanged(action);
    }

    public final void afterTextChanged(Function1<? super String, Unit> action) {
        this.afterTextChanged = action;
    }

    public final TextWatcher build() {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextWatcherBuilder.this.onTextChanged != null) {
                    // The CharSequence is turned into a String, so the callback gets the field's
                    // whole text, not only the changed range.
                    TextWatcherBuilder.this.onTextChanged.invoke(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextWatcherBuilder.this.afterTextChanged != null) {
                    TextWatcherBuilder.this.afterTextChanged.invoke(s.toString());
                }
            }
        };
    }
}
