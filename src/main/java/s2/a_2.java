package s2;

import U1.u_2;

import java.util.concurrent.Callable;

import l2.m_2;
import l2.n_2;

/**
 * Shared u_2 instances. c() returns d as is, while a() and b() pass b and c through r2.a_2 first.
 */
public abstract class a_2 {
    static final u_2 a = r2.a_2.h(new h_2());
    static final u_2 b = r2.a_2.e(new b_2());
    static final u_2 c = r2.a_2.f(new c_2());
    static final u_2 d = n_2.g();
    static final u_2 e = r2.a_2.g(new f_2());

    /**
     * Creates the instance only when call() runs, not when this class loads.
     */
    static final class b_2 implements Callable<u_2> {
        b_2() {
        }

        @Override
        public u_2 call() {
            return a_3.a;
        }
    }

    static final class c_2 implements Callable<u_2> {
        c_2() {
        }

        @Override
        public u_2 call() {
            return d_2.a;
        }
    }

    static final class f_2 implements Callable<u_2> {
        f_2() {
        }

        @Override
        public u_2 call() {
            return e_2.a;
        }
    }

    static final class h_2 implements Callable<u_2> {
        h_2() {
        }

        @Override
        public u_2 call() {
            return g_2.a;
        }
    }

    /**
     * Holder class whose instance is built on first access. JVM class initialization runs that
     * once and is thread-safe.
     */
    abstract static class a_3 {
        static final u_2 a = new l2.b_2();

        a_3() {
        }
    }

    abstract static class d_2 {
        static final u_2 a = new l2.d_2();

        d_2() {
        }
    }

    abstract static class e_2 {
        static final u_2 a = new l2.e_2();

        e_2() {
        }
    }

    abstract static class g_2 {
        static final u_2 a = new m_2();

        g_2() {
        }
    }

    public static u_2 a() {
        return r2.a_2.r(b);
    }

    public static u_2 b() {
        return r2.a_2.t(c);
    }

    public static u_2 c() {
        return d;
    }
}
