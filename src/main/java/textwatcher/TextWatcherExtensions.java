/*
 * A static helper with a private constructor. The block fills a fresh builder before build runs,
 * so every callback set in the block ends up in the watcher added to the field.
 */
package textwatcher;

import android.widget.EditText;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TextWatcherExtensions {

    private TextWatcherExtensions() {
    }

    /**
     * Runs the block on a new TextWatcherBuilder and adds the watcher it builds to the field.
     */
    public static final void addTextWatcher(EditText editText, Function1<? super TextWatcherBuilder, Unit> block) {
        TextWatcherBuilder builder = new TextWatcherBuilder();
        block.invoke(builder);
        editText.addTextChangedListener(builder.build());
    }
}
