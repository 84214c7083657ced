/*
 * Checks the text an edit would produce against one pattern and keeps the edit only on a match.
 */
package filter;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Lets through a number with at most the given digits after the point; any other edit is refused.
 */
public final class DecimalPlacesInputFilter implements InputFilter {

    private final int decimals;

    public DecimalPlacesInputFilter(int decimals) {
        this.decimals = decimals;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String text = new StringBuilder(dest).replace(dstart, dend, source.subSequence(start, end).toString()).toString();
        // With decimals 2, "3.14" is kept while "3.141" and "3,1" are refused; an empty field and
        // "5." also match.
        return text.matches("\\d*(\\.\\d{0," + this.decimals + "})?") ? null : "";
    }
}
