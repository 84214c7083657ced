/*
 * Scrolls a ScrollView to its top or bottom by posting fullScroll with FOCUS_UP or FOCUS_DOWN to
 * the view's queue. The call returns before the scroll happens.
 */
package util;

import android.view.View;
import android.widget.ScrollView;

/**
 * Scrolls once the pending layout pass is done, so views just made visible are counted.
 */
public final class ScrollViewUtils {

    public static void scrollToTop(ScrollView scrollView) {
        scrollView.post(() -> scrollView.fullScroll(View.FOCUS_UP));
    }

    public static void scrollToBottom(ScrollView scrollView) {
        scrollView.post(() -> scrollView.fullScroll(View.FOCUS_DOWN));
    }
}
