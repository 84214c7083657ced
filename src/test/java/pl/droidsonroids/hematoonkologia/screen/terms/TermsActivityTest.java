/*
 * Builds the tablet terms activity and checks two things: its WebView was given HTML through
 * loadDataWithBaseURL containing the terms heading, and the home (up) menu item finishes the
 * activity.
 */
package pl.droidsonroids.hematoonkologia.screen.terms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import pl.droidsonroids.hematoonkologia.R;

@RunWith(RobolectricTestRunner.class)
public class TermsActivityTest {

    @Test
    public void showsTheTermsPageAndTheUpArrowCloses() {
        // TermsTabletActivity is assignable to TermsActivity, so the shared terms behaviour is
        // tested through the tablet variant.
        TermsActivity activity = Robolectric.setupActivity(TermsTabletActivity.class);
        ShadowWebView.LoadDataWithBaseURL page = shadowOf((WebView) activity.findViewById(R.id.termsWebView)).getLastLoadDataWithBaseURL();
        assertTrue(page.data.contains("Regulamin aplikacji"));
        assertEquals("text/html", page.mimeType);
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
    }
}
