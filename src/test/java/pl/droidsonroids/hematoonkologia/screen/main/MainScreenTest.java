/*
 * Starts a local StubServer for each test and points ho.api.url at it, then drives the phone and
 * tablet main screens. The calculator list and the ad image fill in asynchronously, so the tests
 * poll with short sleeps and looper idles instead of trampoline schedulers. Navigation is followed
 * across activities: each next-started intent is checked for its target class and then used to
 * build that activity, as in main, then CalculatorActivity, then CalculatorInfoActivity.
 */
package pl.droidsonroids.hematoonkologia.screen.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.Menu;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;
import app.brinorex.ui.BrinorexFormFragment;
import model.CalculatorType;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import request.CredentialsRequest;
import request.RegisterRequest;
import response.LoginResponse;
import pl.droidsonroids.hematoonkologia.R;
import pl.droidsonroids.hematoonkologia.api.ApiManager;
import pl.droidsonroids.hematoonkologia.api.ApiManager_Factory;
import pl.droidsonroids.hematoonkologia.screen.account.activity.AccountPhoneActivity;
import pl.droidsonroids.hematoonkologia.screen.calculator.activity.CalculatorActivity;
import pl.droidsonroids.hematoonkologia.screen.calculator_info.activity.CalculatorInfoActivity;
import pl.droidsonroids.hematoonkologia.screen.main.activity.phone.MainPhoneActivity;
import pl.droidsonroids.hematoonkologia.screen.main.activity.tablet.MainTabletActivity;
import pl.droidsonroids.hematoonkologia.screen.terms.TermsActivity;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = new StubServer(0);
        System.setProperty("ho.api.url", "http://127.0.0.1:" + server.start() + "/api/");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Polls at most 100 times 20 ms, about two seconds, until the list has children. It returns
     * the list even if it is still empty, so the caller's count assertion fails instead of
     * hanging.
     */
    private static ViewGroup listOf(Activity activity) throws InterruptedException {
        ViewGroup list = activity.findViewById(R.id.calculatorList);
        for (int i = 0; i < 100 && list.getChildCount() == 0; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return list;
    }

    /**
     * Fails unless the next started activity has the expected class, and returns the intent so the
     * caller can build that activity from it.
     */
    private static Intent nextStarted(Activity activity, Class<?> expected) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void listShowsEveryCalculatorAndATapOpensItsScreenWhoseInfoShowsItsTitle() throws InterruptedException {
        MainPhoneActivity main = Robolectric.setupActivity(MainPhoneActivity.class);
        ViewGroup list = listOf(main);
        CalculatorType[] types = CalculatorType.values();
        // One row per CalculatorType, in enum order; row i must show the subtitle of types[i].
        assertEquals(types.length, list.getChildCount());
        for (int i = 0; i < types.length; i++) {
            assertEquals(main.getString(types[i].getSubtitleRes()), ((TextView) list.getChildAt(i).findViewById(R.id.calculatorName)).getText().toString());
        }
        // The enum ordinal is used as the row index, which relies on the order checked above.
        list.getChildAt(CalculatorType.BRINOREX.ordinal()).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The tap marks the row's badge as selected and also starts the calculator activity.
        assertTrue(list.getChildAt(CalculatorType.BRINOREX.ordinal()).findViewById(R.id.calculatorBadge).isSelected());

        FragmentActivity calculator = Robolectric.buildActivity(CalculatorActivity.class, nextStarted(main, CalculatorActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // BRINOREX opens BrinorexFormFragment. Its toolbar's info item then starts
        // CalculatorInfoActivity.
        assertTrue(calculator.getSupportFragmentManager().findFragmentById(R.id.screen_container) instanceof BrinorexFormFragment);
        ((Toolbar) calculator.findViewById(R.id.brinorexToolbar)).getMenu().performIdentifierAction(R.id.menu_info, 0);

        Activity info = Robolectric.buildActivity(CalculatorInfoActivity.class, nextStarted(calculator, CalculatorInfoActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The info screen's header shows the brinorex title and subtitle strings.
        assertEquals(info.getString(R.string.brinorex_title), text(info, R.id.headerTitle));
        assertEquals(info.getString(R.string.brinorex_subtitle), text(info, R.id.subTitle));
    }

    @Test
    public void aLoggedInUserSeesTheAdImageTheServerServes() throws InterruptedException {
        // The user registers and logs in before the main screen is created, so the screen starts
        // with a saved token and loads the ad.
        ApiManager api = ApiManager_Factory.newInstance();
        api.postUser(new RegisterRequest(null, "secret1", "1234567", "jan@example.org", 1, null)).blockingGet();
        api.getAuthenticationStorage().saveToken((LoginResponse) api.loginWithCredentials(
                new CredentialsRequest("jan@example.org", "secret1")).blockingGet());
        MainPhoneActivity main = Robolectric.setupActivity(MainPhoneActivity.class);
        ImageView ad = main.findViewById(R.id.adImage);
        // Polls at most 250 times 20 ms, about five seconds, for the downloaded image to be set.
        for (int i = 0; i < 250 && ad.getDrawable() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        Bitmap picture = ((BitmapDrawable) ad.getDrawable()).getBitmap();
        // The pixel at the image's centre must equal the fixed ARGB value of the image the server
        // serves.
        assertEquals(0xFFC62828, picture.getPixel(picture.getWidth() / 2, picture.getHeight() / 2));
    }

    @Test
    public void menuOpensAccountAndTermsAndExitCloses() {
        MainPhoneActivity main = Robolectric.setupActivity(MainPhoneActivity.class);
        Menu menu = ((Toolbar) main.findViewById(R.id.dashboardToolbar)).getMenu();
        menu.performIdentifierAction(R.id.action_account, 0);
        nextStarted(main, AccountPhoneActivity.class);
        menu.performIdentifierAction(R.id.action_terms, 0);
        nextStarted(main, TermsActivity.class);
        // Account and terms start their activities and leave main running; only exit finishes it.
        assertFalse(main.isFinishing());
        menu.performIdentifierAction(R.id.action_exit, 0);
        assertTrue(main.isFinishing());
    }

    @Test
    @Config(qualifiers = "sw600dp")
    public void onTabletsTheTappedCalculatorShowsBesideTheList() throws InterruptedException {
        MainTabletActivity main = Robolectric.setupActivity(MainTabletActivity.class);
        listOf(main).getChildAt(CalculatorType.GFR.ordinal()).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // On a tablet the tapped GFR row shows GfrFragment in calculatorContainer inside the same
        // activity, rather than starting CalculatorActivity.
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.calculatorContainer) instanceof gfr.GfrFragment);
        shadowOf(main).clickMenuItem(R.id.menu_info);
        // The info item passes the current CalculatorType as a serializable extra under the
        // Launcher's key.
        assertEquals(CalculatorType.GFR, nextStarted(main, CalculatorInfoActivity.class).getSerializableExtra(CalculatorInfoActivity.Launcher.getKey()));
    }
}
