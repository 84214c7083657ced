/*
 * Starts the app's services when the process starts: it initializes Firebase, installs ACRA crash
 * reporting, builds the Dagger AppComponent around an AppModule bound to this application, and
 * then fetches a FirebaseAnalytics instance. The component and the analytics instance live in
 * static fields reached through Companion, so one copy is shared across the process. The
 * ReportsCrashes annotation chooses the fields in each crash report and routes reports through
 * HockeySenderFactory.
 */
package pl.droidsonroids.hematoonkologia;

import android.app.Application;

import androidx.fragment.app.Fragment;

import app.analytics.FragmentNameMapper;

import app.crash.AcraInitializer;
import app.crash.Initializer;

import app.di.AppComponent;
import app.di.DaggerAppComponent;

import app.di2.AppModule;

import com.google.firebase.analytics.FirebaseAnalytics;

import org.acra.ReportField;
import org.acra.annotation.ReportsCrashes;

import app.holder.InstanceKt;
import app.holder.SharedHolder;

import com.google.firebase.FirebaseApp;

import pl.droidsonroids.hematoonkologia.reporting.HockeySenderFactory;

/**
 * Unsent reports are kept on start and nothing is sent at shutdown; each report holds only the
 * listed fields.
 */
@ReportsCrashes(
        deleteOldUnsentReportsOnApplicationStart = false,
        reportSenderFactoryClasses = HockeySenderFactory.class,
        sendReportsAtShutdown = false,
        customReportContent = {
                ReportField.PACKAGE_NAME,
                ReportField.APP_VERSION_CODE,
                ReportField.ANDROID_VERSION,
                ReportField.PHONE_MODEL,
                ReportField.STACK_TRACE,
                ReportField.CUSTOM_DATA,
                ReportField.INSTALLATION_ID
        }
)
public final class HoApp extends Application {

    // Null until initDagger runs in onCreate; anything that reads it earlier gets null.
    public static AppComponent appComponent;

    // Set by initFirebase; logCalculateClicked needs it set before it runs.
    private static FirebaseAnalytics firebaseAnalytics;

    public static final Companion Companion = new Companion();

    private Initializer crashReporter;

    public static final class Companion {

        private Companion() {
        }

        public final AppComponent getAppComponent() {
            return appComponent;
        }

        public final void logCalculateClicked(Fragment fragmentClass) {
            // FragmentNameMapper turns the fragment into event parameters, so every click is
            // logged under one event name with the fragment as data.
            firebaseAnalytics.logEvent("CALCULATE_CLICKED", FragmentNameMapper.INSTANCE.map(fragmentClass));
        }

        public final void setAppComponent(AppComponent appComponent) {
            HoApp.appComponent = appComponent;
        }
    }

    // Kotlin callers reach the event here: for them HoApp.Companion names the nested class.
    public static void logCalculateClicked(Fragment fragment) {
        Companion.logCalculateClicked(fragment);
    }

    private void initFirebase() {
        // The context comes from the app held by SharedHolder, not from this instance.
        firebaseAnalytics = FirebaseAnalytics.getInstance(InstanceKt.getApp(SharedHolder.INSTANCE).getApplicationContext());
    }

    private void initDagger() {
        HoApp.Companion.setAppComponent(DaggerAppComponent.builder()
                .appModule(new AppModule(this))
                .build());
    }

    private void initReporter() {
        crashReporter = new AcraInitializer();
        crashReporter.initialize(this);
    }

    private void initLibrary() {
        FirebaseApp.initializeApp(getApplicationContext());
    }

    @Override
    public void onCreate() {
        // Order matters: FirebaseApp is initialized before the analytics instance is fetched, and
        // crash reporting is installed before the Dagger graph is built, so a crash while building
        // it happens with reporting already in place.
        super.onCreate();

        initLibrary();
        initReporter();
        initDagger();
        initFirebase();
    }
}
