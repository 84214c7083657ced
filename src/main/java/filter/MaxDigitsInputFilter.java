/*
 * Counts the characters of the would-be text before its first point and refuses the edit when
 * there are too many.
 */
package filter;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Lets through at most maxDigits digits before the decimal point; any other edit is refused.
 */
public final class MaxDigitsInputFilter implements InputFilter {

    private final int maxDigits;

    public MaxDigitsInputFilter(int maxDigits) {
        this.maxDigits = maxDigits;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String text = new StringBuilder(dest).replace(dstart, dend, source.subSequence(start, end).toString()).toString();
        int point = text.indexOf('.');
        // Every character up to the first point counts, and the fraction is free: with maxDigits
        // 3, "123.4567" is kept and "1234" is refused.
        return (point < 0 ? text : text.substring(0, point)).length() <= this.maxDigits ? null : "";
    }
}
