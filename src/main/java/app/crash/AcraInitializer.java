/*
 * Initializer that passes the Application to ACRA.init, after a Kotlin null check on the argument.
 */
package app.crash;

import kotlin.jvm.internal.Intrinsics;

import android.app.Application;

import org.acra.ACRA;

public final class AcraInitializer implements Initializer {
    @Override
    public void initialize(Application application) {
        Intrinsics.checkNotNullParameter(application, "launcherApplication");
        ACRA.init(application);
    }
}
