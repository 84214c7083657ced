/*
 * A static holder for RxJava's io scheduler, so callers reach it through one method.
 */
package app.schedulers;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

public final class SchedulerProvider {

    private SchedulerProvider() {
    }

    /**
     * The scheduler for network calls and timers.
     */
    public static Scheduler getIoScheduler() {
        return Schedulers.io();
    }
}
