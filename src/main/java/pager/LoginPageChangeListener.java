/*
 * A ViewPager listener that forwards every page selection to LoginPresenter.restartSubscription.
 * Only onPageSelected is overridden, so scrolling and scroll-state changes are ignored.
 */
package pager;

import androidx.viewpager.widget.ViewPager;

import app.login.LoginPresenter;

/**
 * Restarts the presenter's page timer whenever a page is shown, so each page, swiped to or not,
 * stays for the full delay.
 */
public final class LoginPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    private final LoginPresenter presenter;

    public LoginPageChangeListener(ViewPager viewPager, LoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onPageSelected(int position) {
        presenter.restartSubscription();
    }
}
