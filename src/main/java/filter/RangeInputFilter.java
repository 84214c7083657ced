/*
 * Parses the text an edit would produce as an int and keeps the edit only when the value lies in
 * the range.
 */
package filter;

import android.text.InputFilter;
import android.text.Spanned;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Lets through a whole number from min to max (or an empty field); any other edit is refused.
 */
public final class RangeInputFilter implements InputFilter {

    private final int min;
    private final int max;

    public RangeInputFilter(int min, int max) {
        this.min = min;
        this.max = max;
    }

    /**
     * Kotlin's default-argument form: mask bit 1 takes the default minimum of 0.
     */
    public RangeInputFilter(int min, int max, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 0 : min, max);
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String text = new StringBuilder(dest).replace(dstart, dend, source.subSequence(start, end).toString()).toString();
        if (text.isEmpty()) {
            return null;
        }
        try {
            // Every intermediate text is checked: with max 120, typing "12" then "5" gives 125, so
            // the edit is refused.
            int value = Integer.parseInt(text);
            return value >= this.min && value <= this.max ? null : "";
        } catch (NumberFormatException e) {
            // Text that is not a whole number, such as a lone "-", or one beyond int range, is
            // refused. A value such as "-5" parses but falls below the default minimum of 0.
            return "";
        }
    }
}
