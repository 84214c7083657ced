/*
 * Reuses the terms screen unchanged except for findCachedView, which it overrides to store views
 * in its own tabletViewCache. Every lookup in TermsActivity goes through that method, so the
 * inherited viewCache stays empty here.
 */
package pl.droidsonroids.hematoonkologia.screen.terms;

import android.view.View;

import java.util.LinkedHashMap;
import java.util.Map;

public final class TermsTabletActivity extends TermsActivity {

    public Map tabletViewCache = new LinkedHashMap();

    @Override
    public View findCachedView(int i) {
        Map<Integer, View> map = this.tabletViewCache;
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
