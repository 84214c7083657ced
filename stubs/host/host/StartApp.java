// Stand-in for the device that hosts the app: Robolectric does Android's part. It starts the
// stand-in server of stubs/server on the port the app's settings point at, launches the activity
// that the manifest names as launcher, lets the splash screen's check run, and prints the screen
// the app reached. Run it with the command in README.md.
package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    @SuppressWarnings("unchecked")
    public void start() throws Exception {
        StubServer server = new StubServer(StubServer.DEFAULT_PORT);
        server.start();
        try {
            Context context = RuntimeEnvironment.getApplication();
            Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
            Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
            System.out.println("Started: " + launcher.getSimpleName());
            Intent next = null;
            for (int waited = 0; next == null && waited < 10_000; waited += 100) {
                Thread.sleep(100);
                shadowOf(Looper.getMainLooper()).idle();
                next = shadowOf(activity).getNextStartedActivity();
            }
            if (next == null) {
                System.out.println("Reached: " + launcher.getSimpleName());
                return;
            }
            Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            Robolectric.buildActivity(screen, next).setup();
            System.out.println("Reached: " + screen.getSimpleName());
        } finally {
            server.stop();
        }
    }
}
