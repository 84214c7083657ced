/*
 * A PagerAdapter that inflates one TextView per position and uses that view itself as the page
 * key.
 */
package pager;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import pl.droidsonroids.hematoonkologia.R;

/**
 * The three intro pages above the login form. LoginActivity wraps its page index at 3, so the
 * count must stay 3.
 */
public final class LoginPagerAdapter extends PagerAdapter {
    /**
     * The position indexes this array directly, so positions run from 0 to 2 only.
     */
    private static final int[] pageTexts = {R.string.login_page_1, R.string.login_page_2, R.string.login_page_3};

    private final Context context;

    public LoginPagerAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return pageTexts.length;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The root of item_login_page must be a TextView, or this cast throws; the view is
        // inflated unattached and then added to the container by hand.
        TextView page = (TextView) LayoutInflater.from(context).inflate(R.layout.item_login_page, container, false);
        page.setText(pageTexts[position]);
        container.addView(page);
        // Returning the view as the key is what lets isViewFromObject match by identity and lets
        // destroyItem cast the key back to a View.
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
