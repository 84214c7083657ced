/*
 * Hook taking the Application; AcraInitializer implements it to start ACRA.
 */
package app.crash;

import android.app.Application;

public interface Initializer {
    void initialize(Application application);
}
