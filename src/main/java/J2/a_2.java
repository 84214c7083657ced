package J2;

import H2.k_2;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public final class a_2 extends I2.a_2 {
    @Override
    public Random c() {
        // Returns the calling thread's generator; it must not be shared with other threads.
        ThreadLocalRandom current = ThreadLocalRandom.current();
        k_2.e(current, "current()");
        return current;
    }
}
