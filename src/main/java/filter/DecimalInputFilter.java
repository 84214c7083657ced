/*
 * An InputFilter that checks the whole text an edit would produce, returning null to keep the edit
 * or an empty string to drop it.
 */
package filter;

import android.text.InputFilter;
import android.text.Spanned;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Lets through a number no greater than max with at most the given digits after the point; any
 * other edit is refused.
 */
public final class DecimalInputFilter implements InputFilter {

    private final int max;
    private final int decimals;

    public DecimalInputFilter(int max, int decimals) {
        this.max = max;
        this.decimals = decimals;
    }

    /**
     * Kotlin's default-argument form: mask bit 2 takes the default of 2 decimal places.
     */
    public DecimalInputFilter(int max, int decimals, int mask, DefaultConstructorMarker marker) {
        this(max, (mask & 2) != 0 ? 2 : decimals);
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Builds the field's text as it would be after the edit, so the checks see the full number
        // and not just the typed characters.
        String text = new StringBuilder(dest).replace(dstart, dend, source.subSequence(start, end).toString()).toString();
        if (!text.matches("\\d*(\\.\\d{0," + this.decimals + "})?")) {
            return "";
        }
        // An empty field and a lone point are kept before parsing, since parseDouble cannot read
        // them; with max 100, "99.5" stays but "100.5" is dropped.
        if (text.isEmpty() || text.equals(".") || Double.parseDouble(text) <= this.max) {
            return null;
        }
        return "";
    }
}
