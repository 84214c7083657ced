/*
 * Holds process-wide RxJava schedulers: single, computation, io, trampoline and new-thread. Each
 * Callable returns the field of a nested holder class, so that scheduler is built only when the
 * holder is first loaded. RxJavaPlugins.init… receives each Callable while a_2 is initialised and
 * may hand it to a registered init handler. a() and b() also apply the plugin's on… hooks on every
 * call.
 */
package s2;

import io.reactivex.Scheduler;

import java.util.concurrent.Callable;

import io.reactivex.internal.schedulers.ComputationScheduler;
import io.reactivex.internal.schedulers.IoScheduler;
import io.reactivex.internal.schedulers.NewThreadScheduler;
import io.reactivex.internal.schedulers.SingleScheduler;
import io.reactivex.internal.schedulers.TrampolineScheduler;
import io.reactivex.plugins.RxJavaPlugins;

/**
 * Shared Scheduler instances. c() returns d as is, while a() and b() pass b and c through RxJavaPlugins first.
 */
public abstract class a_2 {
    static final Scheduler a = RxJavaPlugins.initSingleScheduler(new h_2());
    static final Scheduler b = RxJavaPlugins.initComputationScheduler(new b_2());
    static final Scheduler c = RxJavaPlugins.initIoScheduler(new c_2());
    /**
     * The trampoline scheduler is taken directly, with no init hook.
     */
    static final Scheduler d = TrampolineScheduler.instance();
    static final Scheduler e = RxJavaPlugins.initNewThreadScheduler(new f_2());

    static final class b_2 implements Callable<Scheduler> {
        b_2() {
        }

        @Override
        public Scheduler call() {
            // Reading a_3.a loads a_3 and builds the ComputationScheduler on first use.
            return a_3.a;
        }
    }

    static final class c_2 implements Callable<Scheduler> {
        c_2() {
        }

        @Override
        public Scheduler call() {
            return d_2.a;
        }
    }

    static final class f_2 implements Callable<Scheduler> {
        f_2() {
        }

        @Override
        public Scheduler call() {
            return e_2.a;
        }
    }

    static final class h_2 implements Callable<Scheduler> {
        h_2() {
        }

        @Override
        public Scheduler call() {
            return g_2.a;
        }
    }

    abstract static class a_3 {
        static final Scheduler a = new ComputationScheduler();

        a_3() {
        }
    }

    abstract static class d_2 {
        static final Scheduler a = new IoScheduler();

        d_2() {
        }
    }

    abstract static class e_2 {
        static final Scheduler a = new NewThreadScheduler();

        e_2() {
        }
    }

    abstract static class g_2 {
        static final Scheduler a = new SingleScheduler();

        g_2() {
        }
    }

    public static Scheduler a() {
        // The hook runs at each call, so a handler installed after initialisation can still
        // replace the returned scheduler.
        return RxJavaPlugins.onComputationScheduler(b);
    }

    public static Scheduler b() {
        return RxJavaPlugins.onIoScheduler(c);
    }

    public static Scheduler c() {
        return d;
    }
}
