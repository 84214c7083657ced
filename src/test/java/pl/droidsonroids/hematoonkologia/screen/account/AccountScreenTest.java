/*
 * Drives AccountPhoneActivity under Robolectric. The account button must show a confirmation
 * dialog whose positive button starts LoginActivity and finishes the account screen. The link row
 * must start an ACTION_VIEW intent, and once Robolectric checks whether started activities
 * resolve, it must fall back to the no-browser toast instead.
 */
package pl.droidsonroids.hematoonkologia.screen.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import pl.droidsonroids.hematoonkologia.R;
import pl.droidsonroids.hematoonkologia.screen.account.activity.AccountPhoneActivity;
import pl.droidsonroids.hematoonkologia.screen.login.LoginActivity;

@RunWith(RobolectricTestRunner.class)
public class AccountScreenTest {

    @Test
    public void theButtonAsksThenLogsOutToTheLoginScreen() {
        AccountPhoneActivity account = Robolectric.setupActivity(AccountPhoneActivity.class);
        account.findViewById(R.id.accountButton).performClick();
        // Runs the work posted to the main looper, so the dialog exists before getLatestDialog
        // reads it.
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The dialog's message view must hold the logout_message string.
        assertEquals(account.getString(R.string.logout_message), ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idles again so the confirmation's effects, the new activity and the finish, are in place
        // before the asserts.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(LoginActivity.class.getName(), shadowOf(account).getNextStartedActivity().getComponent().getClassName());
        // The account screen must finish, so back does not return to it after logout.
        assertTrue(account.isFinishing());
    }

    @Test
    public void theLinkOpensTheWebsiteOrSaysThereIsNoBrowser() {
        AccountPhoneActivity account = Robolectric.setupActivity(AccountPhoneActivity.class);
        account.findViewById(R.id.linkLayout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // By default Robolectric records started intents without resolving them, so the first
        // click starts the view intent.
        assertEquals(Intent.ACTION_VIEW, shadowOf(account).getNextStartedActivity().getAction());

        // With checkActivities(true), startActivity throws ActivityNotFoundException when nothing
        // resolves the intent. No browser is installed in the test environment, so the second
        // click takes the error path and shows the toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        account.findViewById(R.id.linkLayout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(account.getString(R.string.no_browser_error), ShadowToast.getTextOfLatestToast());
    }
}
