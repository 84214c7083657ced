/*
 * Decides where the app starts. openMainScreen and openLoginScreen are the two outcomes, and
 * ContextChecks.isTablet picks between the tablet and phone main screens.
 */
package pl.droidsonroids.hematoonkologia.screen.splash;

import android.content.Intent;

import app.splash.SplashView;

import mvp.BaseMvpActivity;

import pl.droidsonroids.hematoonkologia.HoApp;
import pl.droidsonroids.hematoonkologia.R;
import pl.droidsonroids.hematoonkologia.screen.login.LoginActivity;
import pl.droidsonroids.hematoonkologia.screen.main.activity.phone.MainPhoneActivity;
import pl.droidsonroids.hematoonkologia.screen.main.activity.tablet.MainTabletActivity;

import util.ContextChecks;

/**
 * The launcher: shows the app's name while the stored login is checked, then opens the main screen
 * (tablet or phone) or the login screen.
 */
public class SplashActivity extends BaseMvpActivity implements SplashView {
    @Override
    protected int getLayoutRes() {
        return R.layout.activity_splash;
    }

    @Override
    public void injectDependencies() {
        HoApp.Companion.getAppComponent().injectSplashActivityMembers(this);
    }

    @Override
    public void openMainScreen() {
        open(ContextChecks.isTablet(this) ? MainTabletActivity.class : MainPhoneActivity.class);
    }

    @Override
    public void openLoginScreen() {
        open(LoginActivity.class);
    }

    private void open(Class<?> screen) {
        startActivity(new Intent(this, screen));
        // Finishing right after starting keeps the splash out of the back stack, so back from the
        // next screen does not return here.
        finish();
    }
}
