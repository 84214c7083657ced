/*
 * Loads a string resource through the TextView's own context, parses it in HtmlCompat's legacy
 * mode and sets the styled text.
 */
package util;

import android.widget.TextView;

import androidx.core.text.HtmlCompat;

/**
 * The string resources hold HTML markup, which is shown styled.
 */
public final class TextStyles {

    public static void setTextFromResource(TextView textView, int stringId) {
        textView.setText(HtmlCompat.fromHtml(textView.getContext().getString(stringId), HtmlCompat.FROM_HTML_MODE_LEGACY));
    }
}
