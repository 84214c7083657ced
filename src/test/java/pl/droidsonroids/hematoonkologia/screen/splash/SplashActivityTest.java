/*
 * Checks, under Robolectric, which screen the splash activity opens after its two-second wait: the
 * login screen when no session token is stored, and the main phone screen when the "session"
 * preferences hold a token. RxJava's io scheduler is swapped for a TestScheduler so the test moves
 * time by hand, and main-thread work runs inline on the trampoline. setUp must install these hooks
 * before the activity is built, and tearDown resets them so later tests get the real schedulers.
 */
package pl.droidsonroids.hematoonkologia.screen.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;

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

import pl.droidsonroids.hematoonkologia.screen.login.LoginActivity;
import pl.droidsonroids.hematoonkologia.screen.main.activity.phone.MainPhoneActivity;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /**
     * Virtual clock shared with the activity: nothing scheduled on io runs until advanceTimeBy
     * moves it, so the delay can be checked to the millisecond.
     */
    private final TestScheduler io = new TestScheduler();

    @Before
    public void setUp() {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> io);
        // The trampoline runs work observed on the main thread at once on the calling thread, so
        // the navigation happens inside advanceTimeBy.
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    /**
     * Builds the activity and checks the boundary. At 1999 ms nothing has started yet, and one
     * more millisecond (2000 ms in all) makes it start the next screen and finish itself. Returns
     * the class name of that screen.
     */
    private String nextScreenAfterTwoSeconds() {
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        io.advanceTimeBy(1999, TimeUnit.MILLISECONDS);
        assertNull(shadowOf(splash).getNextStartedActivity());
        io.advanceTimeBy(1, TimeUnit.MILLISECONDS);
        assertTrue(splash.isFinishing());
        return shadowOf(splash).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void aFreshInstallReachesTheLoginScreen() {
        assertEquals(LoginActivity.class.getName(), nextScreenAfterTwoSeconds());
    }

    @Test
    public void aStoredLoginReachesTheMainScreen() {
        // commit writes synchronously, so the token is in place before setupActivity runs and the
        // activity reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences("session", Context.MODE_PRIVATE)
                .edit().putString("token", "stored").commit();
        assertEquals(MainPhoneActivity.class.getName(), nextScreenAfterTwoSeconds());
    }
}
