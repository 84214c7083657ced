/*
 * Login screen view for LoginPresenter: it forwards user input to the presenter and exposes the
 * methods the presenter calls to show errors, progress, dialogs, pages and navigation. After
 * super.onCreate, onCreate disables the login button and wires the intro pager, the three buttons,
 * the focus and editor listeners and the text watchers. Typing in or leaving a field sends its
 * text to updateLogin or validatePassword, and button taps go to performLogin, showRegistration or
 * showReset. Every view is fetched through findViewCached, and the message extra from the register
 * screen's result is handed back to the presenter.
 */
package pl.droidsonroids.hematoonkologia.screen.login;

import mvp.BaseMvpActivity;

import app.email.dialog.EmailDialogFragment;

import kotlin.Unit;

import app.login.LoginPresenter;
import app.login.LoginView;

import pager.LoginPageChangeListener;
import pager.LoginPagerAdapter;

import textwatcher.TextWatcherExtensions;

import util.ContextChecks;
import util.TextExtensions;
import util.ViewExtensions;

import res.ViewIds;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.textfield.TextInputLayout;

import java.util.LinkedHashMap;
import java.util.Map;

import pl.droidsonroids.hematoonkologia.HoApp;
import pl.droidsonroids.hematoonkologia.R;
import pl.droidsonroids.hematoonkologia.screen.main.activity.phone.MainPhoneActivity;
import pl.droidsonroids.hematoonkologia.screen.main.activity.tablet.MainTabletActivity;
import pl.droidsonroids.hematoonkologia.screen.register.RegisterActivity;
import pl.droidsonroids.hematoonkologia.screen.register.RegisterTabletActivity;
import pl.droidsonroids.hematoonkologia.widget.ZalvaVio;

public class LoginActivity extends BaseMvpActivity implements LoginView {
   /**
    * Returned by getLayoutRes; set in the constructor.
    */
   private final int layoutId;
   /**
    * Duration in milliseconds of both entry animations: 400.
    */
   private final long animationDuration;
   /**
    * Start offset in pixels for the entry animations: the pager begins 150 above its place and the
    * bottom content 150 below.
    */
   private final float translationOffset;
   /**
    * Request code for the register screen; onActivityResult ignores results that carry any other
    * code.
    */
   private final int requestCode;
   /**
    * Maps view ids to views; filled lazily by findViewCached and never cleared in this class.
    */
   public Map viewCache;
   /**
    * Name of the string extra read from the register screen's result; other classes reach it
    * through Companion.getMessageKey.
    */
   private static final String messageKey = "MESSAGE_KEY";
   public static final LoginActivity.Companion companion = new LoginActivity.Companion();

   /**
    * Sets the bottom content 150 px down and fully transparent, and calls ViewExtensions.show. It
    * then animates the content to translation 0 and alpha 1 over 400 ms with accelerate-decelerate
    * interpolation.
    */
   private final void animateBottomContentIn() {
      int id = ViewIds.bottomPageContent;
      ((LinearLayout)this.findViewCached(id)).setTranslationY(this.translationOffset);
      ((LinearLayout)this.findViewCached(id)).setAlpha(0.0F);
      LinearLayout layout = (LinearLayout)this.findViewCached(id);
      ViewExtensions.show(layout);
      ((LinearLayout)this.findViewCached(id)).animate().alpha(1.0F).translationY(0.0F).setDuration(this.animationDuration).setInterpolator(new AccelerateDecelerateInterpolator()).start();
   }

   /**
    * Same as animateBottomContentIn but from the opposite side: the pager layout slides down from
    * 150 px above into place.
    */
   private final void animateViewPagerIn() {
      int id = ViewIds.viewPagerLayout;
      ((LinearLayout)this.findViewCached(id)).setTranslationY(-this.translationOffset);
      ((LinearLayout)this.findViewCached(id)).setAlpha(0.0F);
      LinearLayout layout = (LinearLayout)this.findViewCached(id);
      ViewExtensions.show(layout);
      ((LinearLayout)this.findViewCached(id)).animate().alpha(1.0F).translationY(0.0F).setDuration(this.animationDuration).setInterpolator(new AccelerateDecelerateInterpolator()).start();
   }

   /**
    * ContextChecks.isTablet picks between the tablet and the phone main screen;
    * getRegisterActivityClass makes the same choice for registration.
    */
   private final Class getMainActivityClass() {
      return ContextChecks.isTablet(this) ? MainTabletActivity.class : MainPhoneActivity.class;
   }

   private final Class getRegisterActivityClass() {
      return ContextChecks.isTablet(this) ? RegisterTabletActivity.class : RegisterActivity.class;
   }

   private final void setupButtons() {
      ((ZalvaVio)this.findViewCached(ViewIds.loginButton)).setOnClickListener(view -> onLoginButtonClicked(this, view));
      ((Button)this.findViewCached(ViewIds.secondaryButton)).setOnClickListener(view -> onSecondaryButtonClicked(this, view));
      ((Button)this.findViewCached(ViewIds.tertiaryButton)).setOnClickListener(view -> onTertiaryButtonClicked(this, view));
   }

   private final void setupFocusListeners() {
      ((EditText)this.findViewCached(ViewIds.loginEditText)).setOnFocusChangeListener((view, hasFocus) -> onLoginFieldFocusLost(this, view, hasFocus));
      ((EditText)this.findViewCached(ViewIds.passwordEditText)).setOnFocusChangeListener((view, hasFocus) -> onPasswordFieldFocusLost(this, view, hasFocus));
   }

   private final void setupEditorActions() {
      ((EditText)this.findViewCached(ViewIds.passwordEditText)).setOnEditorActionListener((view, actionId, event) -> onPasswordEditorAction(this, view, actionId, event));
   }

   /**
    * Each text change calls getPresenter again and sends the new text on: the password to
    * validatePassword and the login to updateLogin.
    */
   private final void setupTextWatchers() {
      EditText passwordEditText = (EditText)this.findViewCached(ViewIds.passwordEditText);
      TextWatcherExtensions.addTextWatcher(passwordEditText, watcher -> {
         watcher.onTextChanged(text -> {
            ((LoginPresenter)this.getPresenter()).validatePassword(text);
            return Unit.INSTANCE;
         });
         return Unit.INSTANCE;
      });
      EditText loginEditText = (EditText)this.findViewCached(ViewIds.loginEditText);
      TextWatcherExtensions.addTextWatcher(loginEditText, watcher -> {
         watcher.onTextChanged(text -> {
            ((LoginPresenter)this.getPresenter()).updateLogin(text);
            return Unit.INSTANCE;
         });
         return Unit.INSTANCE;
      });
   }

   /**
    * The same ViewPager is fetched into two variables; the change listener receives it together
    * with the presenter.
    */
   private final void setupViewPager() {
      int id = ViewIds.viewPager;
      ((ViewPager)this.findViewCached(id)).setAdapter(new LoginPagerAdapter(this));
      ViewPager pager = (ViewPager)this.findViewCached(id);
      ViewPager listenedPager = (ViewPager)this.findViewCached(id);
      LoginPresenter presenter = (LoginPresenter)this.getPresenter();
      pager.addOnPageChangeListener(new LoginPageChangeListener(listenedPager, presenter));
   }

   /**
    * The positive button has no listener, so tapping it only dismisses the dialog;
    * showErrorMessage builds the same dialog with another title.
    */
   private final void showDialog(String message) {
      (new AlertDialog.Builder(this, 2131886387)).setTitle(this.getString(2131821138)).setMessage(message).setPositiveButton(this.getString(2131821104), null).show();
   }

   @Override
   public void showPasswordInvalidError() {
      ((TextInputLayout)this.findViewCached(ViewIds.passwordLayout)).setError(this.getString(2131821185));
   }

   @Override
   public void showPasswordReminder() {
      (new EmailDialogFragment()).show(this.getSupportFragmentManager(), null);
   }

   @Override
   public void showMessage(String message) {
      this.showDialog(message);
   }

   public void showErrorMessage(String errorMessage) {
      (new AlertDialog.Builder(this, 2131886387)).setTitle(this.getString(2131820830)).setMessage(errorMessage).setPositiveButton(this.getString(2131821104), null).show();
   }

   @Override
   public void openRegisterScreen() {
      // The result arrives in onActivityResult tagged with requestCode.
      this.startActivityForResult(new Intent(this, this.getRegisterActivityClass()), this.requestCode);
   }

   @Override
   public void showLoginEmptyError() {
      ((TextInputLayout)this.findViewCached(ViewIds.loginLayout)).setError(this.getString(2131820607));
   }

   @Override
   public void showPasswordError() {
      ((TextInputLayout)this.findViewCached(ViewIds.passwordLayout)).setError(this.getString(2131820608));
   }

   @Override
   public void animateIn() {
      // Both animations start in the same call and run in parallel.
      this.animateViewPagerIn();
      this.animateBottomContentIn();
   }

   @Override
   public void showLoginFailed() {
      String message = this.getString(2131820877);
      this.showErrorMessage(message);
   }

   // Moves to the next of the three pages, wrapping around
   @Override
   public void showNextPage() {
      int currentPage = ((ViewPager)this.findViewCached(ViewIds.viewPager)).getCurrentItem();
      // Example: from page 2, (2 + 1) % 3 gives 0, back to the first page; from page 0 it gives 1.
      currentPage = (currentPage + 1) % 3;
      ((ViewPager)this.findViewCached(ViewIds.viewPager)).setCurrentItem(currentPage);
   }

   @Override
   protected void onActivityResult(int requestCode, int resultCode, Intent data) {
      // -1 is Activity.RESULT_OK. A cancelled result, a null intent or an intent without the
      // message extra shows nothing.
      if (requestCode == this.requestCode && resultCode == -1) {
         String message;
         if (data != null) {
            message = data.getStringExtra(messageKey);
         } else {
            message = null;
         }

         if (message != null) {
            ((LoginPresenter)this.getPresenter()).showErrorMessage(message);
         }
      }

   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      ((ZalvaVio)this.findViewCached(ViewIds.loginButton)).setEnabled(false);
      // The login button starts disabled until setLoginEnabled(true) enables it. The pager is set up
      // before the buttons and field listeners.
      this.setupViewPager();
      this.setupButtons();
      this.setupFocusListeners();
      this.setupEditorActions();
      this.setupTextWatchers();
   }

   @Override
   public void hideProgress() {
      FrameLayout progressLayout = (FrameLayout)this.findViewCached(ViewIds.progressLayout);
      // Hides the progress overlay. clearAnimation stops the rotation started in showProgress.
      ViewExtensions.hide(progressLayout);
      ((ImageView)this.findViewCached(ViewIds.progressImage)).clearAnimation();
   }

   @Override
   public void injectDependencies() {
      // Fills the injected members from the app component, as ApiManager's constructor does for
      // itself.
      HoApp.Companion.getAppComponent().injectLoginActivityMembers(this);
   }

   @Override
   protected int getLayoutRes() {
      return this.layoutId;
   }

   @Override
   public void showProgress() {
      // Shows the progress overlay and starts its rotation. hideProgress undoes both.
      Animation rotateAnimation = AnimationUtils.loadAnimation(this, R.anim.rotate);
      FrameLayout progressLayout = (FrameLayout)this.findViewCached(ViewIds.progressLayout);
      ViewExtensions.show(progressLayout);
      ((ImageView)this.findViewCached(ViewIds.progressImage)).startAnimation(rotateAnimation);
   }

   @Override
   public void openMainScreen() {
      // getMainActivityClass chooses the main screen. FLAG_ACTIVITY_CLEAR_TASK drops the rest of
      // the task, so only this activity has to finish.
      this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
      Intent intent = new Intent(this, this.getMainActivityClass());
      intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
      this.startActivity(intent);
      this.finish();
   }

   @Override
   public void clearLoginError() {
      // Clearing the message and then disabling the error also removes the space the error line
      // took.
      int id = ViewIds.loginLayout;
      ((TextInputLayout)this.findViewCached(id)).setError(null);
      ((TextInputLayout)this.findViewCached(id)).setErrorEnabled(false);
   }

   @Override
   public void clearPasswordError() {
      // Same as clearLoginError, but for the password field.
      int id = ViewIds.passwordLayout;
      ((TextInputLayout)this.findViewCached(id)).setError(null);
      ((TextInputLayout)this.findViewCached(id)).setErrorEnabled(false);
   }

   /**
    * Returns the cached view when there is one; otherwise it calls findViewById and caches only a
    * non-null result, so an id missing from the layout is looked up again on each call.
    */
   public View findViewCached(int id) {
      Map viewCache = this.viewCache;
      View view = (View)viewCache.get(id);
      if (view == null) {
         view = this.findViewById(id);
         if (view != null) {
            viewCache.put(id, view);
         }
      }

      return view;
   }

   @Override
   public void setLoginEnabled(boolean enabled) {
      ((ZalvaVio)this.findViewCached(ViewIds.loginButton)).setEnabled(enabled);
   }

   /**
    * The static handlers take the activity as a parameter; the lambdas in setupButtons,
    * setupFocusListeners and setupEditorActions pass this.
    */
   private static final void onLoginButtonClicked(LoginActivity activity, View it) {
      ((LoginPresenter)activity.getPresenter()).performLogin();
   }

   private static final void onSecondaryButtonClicked(LoginActivity activity, View it) {
      ((LoginPresenter)activity.getPresenter()).showRegistration();
   }

   private static final void onTertiaryButtonClicked(LoginActivity activity, View it) {
      ((LoginPresenter)activity.getPresenter()).showReset();
   }

   /**
    * Acts only when focus leaves the field, sending its whole current text to updateLogin;
    * onPasswordFieldFocusLost does the same with validatePassword.
    */
   private static final void onLoginFieldFocusLost(LoginActivity activity, View view, boolean hasFocus) {
      if (!hasFocus) {
         LoginPresenter presenter = (LoginPresenter)activity.getPresenter();
         EditText loginEditText = (EditText)activity.findViewCached(ViewIds.loginEditText);
         presenter.updateLogin(TextExtensions.getText(loginEditText));
      }

   }

   private static final void onPasswordFieldFocusLost(LoginActivity activity, View view, boolean hasFocus) {
      if (!hasFocus) {
         LoginPresenter presenter = (LoginPresenter)activity.getPresenter();
         EditText passwordEditText = (EditText)activity.findViewCached(ViewIds.passwordEditText);
         presenter.validatePassword(TextExtensions.getText(passwordEditText));
      }

   }

   private static final boolean onPasswordEditorAction(LoginActivity activity, TextView view, int actionId, KeyEvent event) {
      // 6 is the IME "done" action
      if (actionId == 6) {
         LoginPresenter presenter = (LoginPresenter)activity.getPresenter();
         EditText passwordEditText = (EditText)activity.findViewCached(ViewIds.passwordEditText);
         presenter.validatePassword(TextExtensions.getText(passwordEditText));
      }

      // Returning false leaves the action unconsumed, so the editor's default handling still runs.
      return false;
   }

   /**
    * Fixed values used by the methods above; requestCode only has to match the check in
    * onActivityResult.
    */
   public LoginActivity() {
      this.viewCache = new LinkedHashMap();
      this.layoutId = 2131427357;
      this.animationDuration = 400L;
      this.translationOffset = 150.0F;
      this.requestCode = 7358;
   }

   /**
    * Holds the static messageKey accessor; the private constructor leaves the companion field as
    * the only instance.
    */
   public static final class Companion {
      public final String getMessageKey() {
         return LoginActivity.messageKey;
      }

      private Companion() {
      }
   }
}
