/*
 * Holds two separate checks. First, the report sender factory in ACRA's config is instantiated and
 * cast to HockeySenderFactory, and its senders upload crash reports to a local StubServer, where
 * the stored fields are inspected. Second, a calculate click on the BRINOREX calculator records
 * exactly one event in the AnalyticsRecorder shadow. The calculation test swaps the RxJava and
 * RxAndroid schedulers for trampoline, and the @After method resets both so the swap does not leak
 * into other tests.
 */
package pl.droidsonroids.hematoonkologia.reporting;

import app.analytics.AnalyticsRecorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.widget.EditText;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import model.CalculatorType;
import org.acra.ACRA;
import org.acra.ReportField;
import org.acra.collector.CrashReportData;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import pl.droidsonroids.hematoonkologia.R;
import pl.droidsonroids.hematoonkologia.screen.calculator.activity.CalculatorActivity;
import res.ViewIds;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = AnalyticsRecorder.class)
public class CrashAndAnalyticsTest {

    @After
    public void resetSchedulers() {
        // Resets every RxJava and RxAndroid hook; the reset is harmless for the crash test, which
        // installs none.
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    /**
     * Builds a minimal CrashReportData with three fields. The installation id is expected to come
     * back from the server as userID.
     */
    private static CrashReportData report(String stackTrace, String customData) {
        CrashReportData report = new CrashReportData();
        report.putString(ReportField.INSTALLATION_ID, "install-1");
        report.putString(ReportField.STACK_TRACE, stackTrace);
        report.putString(ReportField.CUSTOM_DATA, customData);
        return report;
    }

    @Test
    public void aCrashReachesTheServerWithContactAndLongCustomDataCut() throws Exception {
        StubServer server = new StubServer(0);
        // CrashReportSender reads the URL once, when it loads.
        System.setProperty("ho.crash.url", "http://127.0.0.1:" + server.start() + "/crashes/upload");
        try {
            Context context = RuntimeEnvironment.getApplication();
            StringBuilder longData = new StringBuilder();
            // "key=value\n" is 10 characters, and the loop runs while the length is at most
            // 204800. It therefore stops after 20481 appends, at 204810 characters, just over 200
            // KiB.
            while (longData.length() <= 200 * 1024) {
                longData.append("key=value\n");
            }
            // Takes the first factory class in ACRA's config and instantiates it reflectively; the
            // cast assumes that class is HockeySenderFactory.
            HockeySenderFactory factory = (HockeySenderFactory) ACRA.getConfig().reportSenderFactoryClasses().iterator().next().newInstance();
            // Each report is sent by a fresh sender from the factory. The first report's stack
            // trace starts with an exception line that contains a colon.
            factory.create(context, ACRA.getConfig()).send(context, report("java.lang.IllegalStateException: boom\n\tat a.B.c(B.java:1)", "short=1"));
            factory.create(context, ACRA.getConfig()).send(context, report("java.lang.Error\n\tat a.B.c(B.java:1) x", longData.toString()));

            // Reports are read in the order they were sent: index 0 is the short report and index
            // 1 is the long one.
            List<Map<String, String>> reports = server.getCrashReports();
            assertEquals("install-1", reports.get(0).get("userID"));
            // Contact is expected to be the text after the first colon of the stack trace, with
            // its leading space kept.
            assertEquals(" boom", reports.get(0).get("contact"));
            assertTrue(reports.get(0).get("raw").contains("StackTrace: \njava.lang.IllegalStateException: boom\n\tat a.B.c(B.java:1)\nshort=1"));
            // The second trace's first line, "java.lang.Error", has no colon, and its report is
            // expected to have no contact key at all.
            assertFalse(reports.get(1).containsKey("contact"));
            // Custom data over the limit is replaced by a marker followed by its first 1000
            // characters.
            assertTrue(reports.get(1).get("raw").endsWith("Crash report too long.\nFirst few characters:\n" + longData.substring(0, 1000)));
        } finally {
            server.stop();
        }
    }

    @Test
    public void aCalculationLogsTheEventWithTheScreenName() {
        // Trampoline runs io and main-thread work on the calling thread, so the click's work
        // finishes before the looper idle below.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        Activity activity = Robolectric.buildActivity(CalculatorActivity.class,
                CalculatorActivity.Launcher.createIntent(RuntimeEnvironment.getApplication(), CalculatorType.BRINOREX)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) activity.findViewById(ViewIds.basophilisEditText).findViewById(R.id.input)).setText("5");
        ((EditText) activity.findViewById(ViewIds.spleenSizeEditText).findViewById(R.id.input)).setText("13");
        // Clears the events recorded while the screen opened, so only the click's event is left
        // for the assertion.
        AnalyticsRecorder.events.clear();
        activity.findViewById(ViewIds.brinorexCalculateButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Exactly one event is expected, holding the event name followed by the form fragment's
        // class name.
        assertEquals(Collections.singletonList("CALCULATE_CLICKED BrinorexFormFragment"), AnalyticsRecorder.events);
    }
}
