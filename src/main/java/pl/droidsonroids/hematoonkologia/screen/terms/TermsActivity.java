/*
 * Shows a bundled HTML page in a WebView under a toolbar that has an up arrow and no title.
 * onCreate inflates the layout first, because loadTerms and setupToolbar then find their views by
 * id through findCachedView. findCachedView keeps each view it finds in viewCache, so later
 * lookups skip the view tree. Tapping the up arrow takes the same path as the back key.
 */
package pl.droidsonroids.hematoonkologia.screen.terms;

import kotlin.jvm.internal.Intrinsics;
import res.ViewIds;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

public class TermsActivity extends AppCompatActivity {

    /**
     * Maps a view id to the view found for it; only findCachedView fills it, and ids whose lookup
     * fails are not stored, so they are searched again on each call.
     */
    public Map viewCache = new LinkedHashMap();

    private final void loadTerms() {
        // try-with-resources closes the stream whether reading succeeds or throws; an IOException
        // from opening or reading is caught and nothing is loaded into the WebView.
        try (InputStream stream = getResources().openRawResource(2131755009)) {
            Intrinsics.checkNotNullExpressionValue(stream, "resources.openRawResource(R.raw.terms)");
            // The buffer is sized from available() and filled by one read call; the bytes are then
            // decoded as UTF-8 and passed to the WebView as HTML with no base URL.
            byte[] buffer = new byte[stream.available()];
            stream.read(buffer);
            ((WebView) findCachedView(ViewIds.termsWebView)).loadDataWithBaseURL(
                null,
                new String(buffer, StandardCharsets.UTF_8),
                "text/html",
                "UTF-8",
                null
            );
        } catch (IOException iOException) {
        }
    }

    private final void setupToolbar() {
        setSupportActionBar((Toolbar) findCachedView(ViewIds.toolbar));
        ActionBar actionBar = getSupportActionBar();
        // Each getSupportActionBar result is checked with checkNotNull before use, so this needs the
        // toolbar to have been set just above.
        Intrinsics.checkNotNull(actionBar);
        actionBar.setDisplayShowTitleEnabled(false);
        ActionBar actionBar2 = getSupportActionBar();
        Intrinsics.checkNotNull(actionBar2);
        actionBar2.setDisplayHomeAsUpEnabled(true);
        ActionBar actionBar3 = getSupportActionBar();
        Intrinsics.checkNotNull(actionBar3);
        actionBar3.setHomeAsUpIndicator(2131165346);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The layout must be set before loadTerms and setupToolbar run, since both look up views
        // in it; before this, findViewById returns null and the later calls on those views would
        // throw NullPointerException.
        setContentView(2131427361);
        loadTerms();
        setupToolbar();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // android.R.id.home is the id of the up arrow that setupToolbar turns on; it is handled
        // like a back press, and the item is still passed on to the superclass.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    // Looks up a view by id and remembers it for later calls.
    public View findCachedView(int i) {
        Map<Integer, View> map = this.viewCache;
        View view = map.get(i);
        if (view == null) {
            View findViewById = findViewById(i);
            if (findViewById != null) {
                map.put(i, findViewById);
                view = findViewById;
            } else {
                view = null;
            }
        }
        return view;
    }
}
