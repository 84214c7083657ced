/*
 * Runs the login, registration and password reminder screens against a local StubServer holding
 * one registered account. One TestScheduler serves both the io and computation schedulers, while
 * main-thread work uses trampoline. Network calls and timers therefore wait until pass() advances
 * virtual time, so a test can assert in-flight states such as a visible progress layout. Each test
 * starts the activity it needs and ends on the state the server's answer produces.
 */
package pl.droidsonroids.hematoonkologia.screen.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.textfield.TextInputLayout;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import pl.droidsonroids.hematoonkologia.R;
import pl.droidsonroids.hematoonkologia.api.ApiManager;
import pl.droidsonroids.hematoonkologia.screen.main.activity.phone.MainPhoneActivity;
import pl.droidsonroids.hematoonkologia.screen.register.RegisterActivity;
import request.RegisterRequest;
import stubserver.StubServer;

/**
 * Login, registration and the password reminder against the stand-in server. Network calls and
 * timers run on a test scheduler, so each step runs when the test lets time pass.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginScreensTest {

    /**
     * One scheduler serves both io and computation, so a single advance releases network results
     * and timers together.
     */
    private final TestScheduler background = new TestScheduler();
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = new StubServer(0);
        System.setProperty("ho.api.url", "http://127.0.0.1:" + server.start() + "/api/");
        // The account is registered before the scheduler hooks below are installed, so blockingGet
        // is not left waiting on a TestScheduler that nobody advances.
        new ApiManager().postUser(new RegisterRequest(null, "tajne1", "1234567", "jan@example.org", 1, null)).blockingGet();
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> background);
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> background);
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    @After
    public void tearDown() {
        server.stop();
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    /**
     * Advances virtual time, then idles the main looper, so results posted to the main thread
     * reach the views before the caller asserts. pass(0) runs already-due work without moving time
     * forward.
     */
    private void pass(long millis) {
        background.advanceTimeBy(millis, TimeUnit.MILLISECONDS);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /**
     * Returns null when the layout shows no error, which lets tests assert that an error was
     * cleared.
     */
    private static String error(Activity screen, int id) {
        CharSequence error = ((TextInputLayout) screen.findViewById(id)).getError();
        return error == null ? null : error.toString();
    }

    private static String dialogMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Returns null once the latest dialog has been dismissed, so a stale dialog is never read
        // as a new message.
        return dialog.isShowing() ? ((TextView) dialog.findViewById(android.R.id.message)).getText().toString() : null;
    }

    @Test
    public void fieldErrorsThenAWrongPasswordThenAGoodLoginOpensTheMainScreenAndKeepsTheToken() {
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        View button = login.findViewById(R.id.loginButton);
        // The login button starts disabled. Errors appear as soon as the text changes, with no
        // time having passed.
        assertFalse(button.isEnabled());
        type(login, R.id.loginEditText, "jan");
        type(login, R.id.loginEditText, "");
        assertEquals(login.getString(R.string.login_empty_error), error(login, R.id.loginLayout));
        type(login, R.id.passwordEditText, "123");
        assertEquals(login.getString(R.string.password_invalid_error), error(login, R.id.passwordLayout));
        type(login, R.id.passwordEditText, "");
        assertEquals(login.getString(R.string.password_empty_error), error(login, R.id.passwordLayout));
        type(login, R.id.loginEditText, "jan@example.org");
        // A well-formed login clears its error, but the button stays disabled while the password
        // is empty.
        assertNull(error(login, R.id.loginLayout));
        assertFalse(button.isEnabled());

        type(login, R.id.passwordEditText, "zle");
        // "zle" enables the button; the server is what rejects it.
        assertTrue(button.isEnabled());
        button.performClick();
        // The progress layout is visible right after the click because the request is queued on
        // the TestScheduler and has not run yet.
        assertEquals(View.VISIBLE, login.findViewById(R.id.progressLayout).getVisibility());
        pass(0);
        // The rejected login shows login_failed in a dialog and hides the progress layout.
        assertEquals(login.getString(R.string.login_failed), dialogMessage());
        assertEquals(View.GONE, login.findViewById(R.id.progressLayout).getVisibility());
        // The failure dialog is dismissed so the next dialogMessage call cannot read it.
        ShadowDialog.getLatestDialog().dismiss();

        type(login, R.id.passwordEditText, "tajne1");
        button.performClick();
        pass(0);
        // A good login finishes LoginActivity, starts MainPhoneActivity and stores the token under
        // "token" in the "session" preferences.
        assertTrue(login.isFinishing());
        assertEquals(MainPhoneActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertTrue(RuntimeEnvironment.getApplication().getSharedPreferences("session", Context.MODE_PRIVATE).contains("token"));
    }

    @Test
    public void aRegistrationReturnsToTheLoginScreenWithItsMessageAndATakenLoginShowsTheError() {
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        login.findViewById(R.id.secondaryButton).performClick();
        // Registration is opened for a result, and the intent is kept so the result can be
        // delivered back to login later.
        Intent toRegister = shadowOf(login).getNextStartedActivityForResult().intent;
        assertEquals(RegisterActivity.class.getName(), toRegister.getComponent().getClassName());

        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class, toRegister).setup().get();
        type(register, R.id.registerLoginEditText, "anna");
        type(register, R.id.registerPasswordEditText, "haslo1");
        type(register, R.id.repeatPasswordEditText, "haslo1");
        type(register, R.id.pwzEditText, "12");
        // Field validation runs only after 500 ms of virtual time. The non-email login and the
        // short pwz then show their errors, and the register button stays disabled.
        pass(500);
        assertEquals(register.getString(R.string.register_login_error), error(register, R.id.registerLoginLayout));
        assertEquals(register.getString(R.string.register_pwz_error), error(register, R.id.pwzLayout));
        assertFalse(register.findViewById(R.id.registerButton).isEnabled());
        type(register, R.id.registerLoginEditText, "anna@example.org");
        type(register, R.id.pwzEditText, "1234567");
        // Valid values clear both errors after another 500 ms.
        pass(500);
        assertNull(error(register, R.id.registerLoginLayout));
        assertNull(error(register, R.id.pwzLayout));
        register.findViewById(R.id.registerButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Progress is visible because the registration request waits on the TestScheduler until
        // pass(1000).
        assertEquals(View.VISIBLE, register.findViewById(R.id.progressLayout).getVisibility());
        pass(1000);
        assertTrue(register.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(register).getResultCode());
        // Delivers the register screen's result intent to login by hand. Login reacts by showing a
        // dialog whose text is compared as a literal, not a resource.
        shadowOf(login).receiveResult(toRegister, Activity.RESULT_OK, shadowOf(register).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Account created, you can log in", dialogMessage());

        // A second registration with the same login is expected to fail. The failure shows
        // register_error, hides progress and keeps the screen open.
        RegisterActivity again = Robolectric.setupActivity(RegisterActivity.class);
        type(again, R.id.registerLoginEditText, "anna@example.org");
        type(again, R.id.registerPasswordEditText, "haslo1");
        type(again, R.id.repeatPasswordEditText, "haslo1");
        type(again, R.id.pwzEditText, "1234567");
        pass(500);
        again.findViewById(R.id.registerButton).performClick();
        pass(1000);
        assertEquals(again.getString(R.string.register_error), dialogMessage());
        assertEquals(View.GONE, again.findViewById(R.id.progressLayout).getVisibility());
        assertFalse(again.isFinishing());
    }

    @Test
    public void theReminderShowsItsErrorThenSaysItWasSentAndOkCloses() {
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        login.findViewById(R.id.tertiaryButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The reminder is a DialogFragment, the first fragment in login's manager, and its
        // AlertDialog holds the email field and layout.
        AlertDialog dialog = (AlertDialog) ((DialogFragment) login.getSupportFragmentManager().getFragments().get(0)).getDialog();
        EditText email = dialog.findViewById(R.id.edit_text_email);
        TextInputLayout layout = dialog.findViewById(R.id.text_input_layout_email);

        email.setText("nikt@example.org");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // An unknown address shows dialog_email_error on the layout, and the positive button
        // leaves the dialog open.
        pass(0);
        assertEquals(login.getString(R.string.dialog_email_error), layout.getError().toString());
        assertTrue(dialog.isShowing());

        email.setText("jan@example.org");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        pass(0);
        // The success message is shown through the same layout's error slot. The server records
        // one reminder request after the two submissions.
        assertEquals(login.getString(R.string.dialog_email_password_sent), layout.getError().toString());
        assertEquals(1, server.getReminderRequests().size());
        // After the success message, the positive button closes the dialog.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }
}
